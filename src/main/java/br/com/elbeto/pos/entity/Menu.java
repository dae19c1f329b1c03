/*
 * Plain holder for a menu's identity, its status and two association lists. It keeps whatever
 * lists it is given and neither sorts nor copies them.
 */
package br.com.elbeto.pos.entity;

import java.util.List;

/**
 * The menu of the device configuration: its products with their menu prices, and its
 * subcategories in display order.
 */
public class Menu {

    private Integer id;
    private String name;
    private String description;
    /**
     * A primitive boolean, so a menu whose status was never set reads as false.
     */
    private boolean status;
    /**
     * Null until setProducts is called, so code that iterates it must allow for that.
     */
    private List<AssocMenuProduct> products;
    private List<AssocMenuSubcategory> subcategories;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this menu.
     */
    public List<AssocMenuProduct> getProducts() {
        return products;
    }

    public void setProducts(List<AssocMenuProduct> products) {
        this.products = products;
    }

    public List<AssocMenuSubcategory> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(List<AssocMenuSubcategory> subcategories) {
        this.subcategories = subcategories;
    }
}
