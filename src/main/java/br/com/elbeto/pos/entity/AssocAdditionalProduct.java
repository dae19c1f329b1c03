package br.com.elbeto.pos.entity;

import java.io.Serializable;

/**
 * An add-on offered with a product, sold at the add-on product's own price.
 */
public class AssocAdditionalProduct implements Serializable {

    private Product additionalProduct;

    public Product getAdditionalProduct() {
        return additionalProduct;
    }

    public void setAdditionalProduct(Product additionalProduct) {
        this.additionalProduct = additionalProduct;
    }
}
