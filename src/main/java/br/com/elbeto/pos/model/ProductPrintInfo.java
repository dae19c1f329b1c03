/*
 * Builds one printed line from a CartProduct. The constructor copies id, object id, name, quantity
 * and total, and increaseProduct folds in more of the same item.
 */
package br.com.elbeto.pos.model;

import br.com.elbeto.pos.entity.CartProduct;

import java.math.BigDecimal;

import org.bson.types.ObjectId;

public class ProductPrintInfo {

    private Integer id;

    private ObjectId objectId;

    private String name;

    private Integer quantity;

    private BigDecimal total;

    public ProductPrintInfo(CartProduct cartProduct) {
        this.id = cartProduct.getProductId();
        this.objectId = cartProduct.getId();
        this.name = cartProduct.getName();
        this.quantity = cartProduct.getQuantity();
        this.total = cartProduct.getTotal();
    }

    public Integer getId() {
        return id;
    }

    public ObjectId getObjectId() {
        return objectId;
    }

    public String getName() {
        return name;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public BigDecimal getTotal() {
        return total;
    }

    /**
     * Adds price times quantity rather than the other item's total. For example, quantity 2 and
     * total 10.00, plus price 5.00 times 3, gives quantity 5 and total 25.00.
     */
    public void increaseProduct(CartProduct cartProduct) {
        this.quantity += cartProduct.getQuantity();
        this.total = this.total.add(cartProduct.getPrice().multiply(new BigDecimal(cartProduct.getQuantity())));
    }

}
