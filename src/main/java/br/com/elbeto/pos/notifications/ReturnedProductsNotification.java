/*
 * Immutable event for a ReturnedProduct and its row position, tagged with an action.
 */
package br.com.elbeto.pos.notifications;

import br.com.elbeto.pos.entity.ReturnedProduct;
import br.com.elbeto.pos.enumeration.NotificationTypeEnum;

public class ReturnedProductsNotification {

    private final NotificationTypeEnum action;
    private final Integer position;

    private final ReturnedProduct returnedProduct;

    /**
     * Values are stored as given, without checks.
     */
    public ReturnedProductsNotification(NotificationTypeEnum action, ReturnedProduct returnedProduct, Integer position) {
        super();

        this.action = action;
        this.returnedProduct = returnedProduct;
        this.position = position;
    }

    public NotificationTypeEnum getAction() {
        return action;
    }

    public Integer getPosition() {
        return position;
    }

    public ReturnedProduct getReturnedProduct() {
        return returnedProduct;
    }

    /**
     * Takes position before the ReturnedProduct, the reverse of the constructor. It reuses
     * TRANSACTION_CANCELED, the action value shared with the order and cashless transaction cancel
     * builders.
     */
    public static ReturnedProductsNotification buildReturnedProductsCanceled(
            Integer position,
            ReturnedProduct returnedProduct) {
        return new ReturnedProductsNotification(NotificationTypeEnum.TRANSACTION_CANCELED, returnedProduct, position);
    }

}
