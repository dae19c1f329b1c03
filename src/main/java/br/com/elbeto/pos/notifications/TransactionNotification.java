/*
 * Immutable event pairing an Order with its row position and an action.
 */
package br.com.elbeto.pos.notifications;

import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.enumeration.NotificationTypeEnum;

public class TransactionNotification {

    private final NotificationTypeEnum action;
    private final Integer position;

    private final Order order;

    public TransactionNotification(NotificationTypeEnum action, Order order, Integer position) {
        super();

        this.action = action;
        this.order = order;
        this.position = position;
    }

    public NotificationTypeEnum getAction() {
        return action;
    }

    public Integer getPosition() {
        return position;
    }

    public Order getOrder() {
        return order;
    }

    /**
     * Position comes first here and the order second, the reverse of the constructor. The action
     * is TRANSACTION_CANCELED, as in the other cancel builders.
     */
    public static TransactionNotification buildTransactionCanceled(Integer position, Order order) {
        return new TransactionNotification(NotificationTypeEnum.TRANSACTION_CANCELED, order, position);
    }

}
