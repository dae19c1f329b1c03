/*
 * Mutable wrapper around a CartProduct, with a production flag, an index, a vias count and a
 * price, used when printing.
 */
package br.com.elbeto.pos.model;

import br.com.elbeto.pos.entity.CartProduct;

import java.math.BigDecimal;

public class PrintProduct {

    private boolean production;

    private CartProduct product;

    /**
     * Both counters start at 1, and production starts false.
     */
    private Integer index = 1;
    private Integer vias = 1;

    /**
     * This zero has scale 1, so it prints as 0.0 and is unequal under equals to zeros of other
     * scales.
     */
    private BigDecimal price = new BigDecimal("0.0");

    public PrintProduct(CartProduct product) {
        this.product = product;
    }

    public CartProduct getProduct() {
        return product;
    }

    public void setProduct(CartProduct product) {
        this.product = product;
    }

    public boolean isProduction() {
        return production;
    }

    public void setProduction(boolean production) {
        this.production = production;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Integer getVias() {
        return vias;
    }

    public void setVias(Integer vias) {
        this.vias = vias;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

}
