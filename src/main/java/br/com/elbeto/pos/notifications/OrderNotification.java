/*
 * Event holding one action, with builders for ORDER_COMPLETED and ORDER_CLEAR. MessageNotification
 * reuses the same two values under its own class.
 */
package br.com.elbeto.pos.notifications;

import br.com.elbeto.pos.enumeration.NotificationTypeEnum;

public class OrderNotification {

    private NotificationTypeEnum action;

    public OrderNotification(NotificationTypeEnum action) {
        this.action = action;
    }

    public NotificationTypeEnum getAction() {
        return action;
    }

    public static OrderNotification buildOrderCompleted() {
        return new OrderNotification(NotificationTypeEnum.ORDER_COMPLETED);
    }

    public static OrderNotification buildOrderClear() {
        return new OrderNotification(NotificationTypeEnum.ORDER_CLEAR);
    }

}
