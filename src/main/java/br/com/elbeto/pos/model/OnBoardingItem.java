/*
 * Holds a title, a description and a drawable resource id for the picture; all start unset (null,
 * null and 0) and are filled through setters. The annotations require image to be a drawable
 * resource id.
 */
package br.com.elbeto.pos.model;

import androidx.annotation.DrawableRes;

/**
 * One page of the welcome tutorial.
 */
public class OnBoardingItem {

    private String title;

    private String description;

    @DrawableRes
    private int image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @DrawableRes
    public int getImage() {
        return image;
    }

    public void setImage(@DrawableRes int image) {
        this.image = image;
    }
}
