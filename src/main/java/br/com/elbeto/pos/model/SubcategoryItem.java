/*
 * Serializable grouping of a Subcategory with its menu products and a fixed order value.
 */
package br.com.elbeto.pos.model;

import br.com.elbeto.pos.entity.AssocMenuProduct;
import br.com.elbeto.pos.entity.Subcategory;

import java.io.Serializable;
import java.util.List;

public class SubcategoryItem implements Serializable {

    private Subcategory subcategory;

    private List<AssocMenuProduct> products;

    /**
     * This is final and boxed from the constructor's int, so it is never null and never changes
     * after construction.
     */
    private final Integer order;


    public SubcategoryItem(
            Subcategory subcategory,
            List<AssocMenuProduct> products,
            int order) {
        this.subcategory = subcategory;
        // Keeps the caller's list reference, so changes made through that list show up here.
        this.products = products;
        this.order = order;
    }

    public Subcategory getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(Subcategory subcategory) {
        this.subcategory = subcategory;
    }

    public List<AssocMenuProduct> getProducts() {
        return products;
    }

    public Integer getOrder() {
        return order;
    }

    public void setProducts(List<AssocMenuProduct> products) {
        this.products = products;
    }

}
