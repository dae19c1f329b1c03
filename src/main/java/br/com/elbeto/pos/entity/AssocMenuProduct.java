package br.com.elbeto.pos.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A product on a menu with the price it sells for on that menu.
 */
public class AssocMenuProduct implements Serializable {

    private Product product;
    private BigDecimal productPrice;
    /**
     * Position of the product on the menu; ProductAdapter sorts by this field directly.
     */
    public Integer order;

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public BigDecimal getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(BigDecimal productPrice) {
        this.productPrice = productPrice;
    }
}
