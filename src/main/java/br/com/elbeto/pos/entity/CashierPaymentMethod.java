/*
 * Keeps one payment method's running count and amount inside a cashier session. It is created from
 * a PaymentMethod on first use and then adjusted by increaseTransaction and decreaseTransaction as
 * transactions are applied or reversed.
 */
package br.com.elbeto.pos.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class CashierPaymentMethod implements Serializable {

	private Integer id;
    private String name;
    private Integer quantity = 0;
    private BigDecimal total = new BigDecimal("0.0");
    private Boolean isAddToTotal = true;

    /**
     * Copies id, name and addToTotal only; quantity and total stay at their zero defaults, so
     * callers add the first amount themselves.
     */
    public CashierPaymentMethod(PaymentMethod paymentMethod){
        this.id = paymentMethod.getId();
        this.name = paymentMethod.getName();
        this.isAddToTotal = paymentMethod.isAddToTotal();
    }

    /**
     * Quantity is not taken from the arguments and starts at 0 whatever total is passed.
     */
    public CashierPaymentMethod(Integer id, String name, BigDecimal total, Boolean isAddToTotal){
        this.id = id;
        this.name = name;
        this.total = total;
        this.isAddToTotal = isAddToTotal;
    }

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

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public void increaseTransaction(Transaction transaction){
        this.quantity++;
        this.total = this.total.add(transaction.getTotal());
    }

    /**
     * No floor: reversing more than was added makes quantity and total negative.
     */
    public void decreaseTransaction(Transaction transaction){
        this.quantity--;
        this.total = this.total.subtract(transaction.getTotal());
    }

    public Boolean getAddToTotal() {
        return isAddToTotal;
    }

    public void setAddToTotal(Boolean addToTotal) {
        isAddToTotal = addToTotal;
    }
}
