/*
 * Same shape as PrintProduct, but it wraps a whole Order instead of one CartProduct and has no
 * price.
 */
package br.com.elbeto.pos.model;

import br.com.elbeto.pos.entity.Order;

public class PrintProductGrouped {

    private boolean production;

    private Order order;

    /**
     * index and vias default to 1, and production defaults to false, until set.
     */
    private Integer index = 1;
    private Integer vias = 1;

    /**
     * Only the order is set here, and it is stored as given.
     */
    public PrintProductGrouped(Order order) {
        this.order = order;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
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

}
