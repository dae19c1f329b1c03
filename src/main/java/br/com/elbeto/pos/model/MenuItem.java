package br.com.elbeto.pos.model;

import android.view.View;

import androidx.annotation.DrawableRes;

/**
 * One entry of the drawer menu: its label, its icon and what a tap does.
 */
public class MenuItem {

    private final String name;

    @DrawableRes
    private final int drawable;

    private final View.OnClickListener onClickListener;

    public MenuItem(String name, @DrawableRes int drawable, View.OnClickListener onClickListener) {
        this.name = name;
        this.drawable = drawable;
        this.onClickListener = onClickListener;
    }

    public String getName() {
        return name;
    }

    @DrawableRes
    public int getDrawable() {
        return drawable;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }
}
