/*
 * Plain holder that pairs one Subcategory with its position; Menu keeps a list of these.
 */
package br.com.elbeto.pos.entity;

/**
 * A subcategory on a menu and its position there.
 */
public class AssocMenuSubcategory {

    private Subcategory subcategory;
    /**
     * Boxed, so it stays null until setOrder is called.
     */
    private Integer order;

    public Subcategory getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(Subcategory subcategory) {
        this.subcategory = subcategory;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }
}
