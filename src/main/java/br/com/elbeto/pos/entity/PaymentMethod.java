package br.com.elbeto.pos.entity;

import java.io.Serializable;

/**
 * id is one of the PaymentMethodTypeEnum ids. addToTotal tells whether payments with this method
 * count toward the cashier's ticket total.
 */
public class PaymentMethod implements Serializable {

    private Integer id;
    private String name;
    private boolean addToTotal;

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

    public boolean isAddToTotal() {
        return addToTotal;
    }

    public void setAddToTotal(boolean addToTotal) {
        this.addToTotal = addToTotal;
    }
}
