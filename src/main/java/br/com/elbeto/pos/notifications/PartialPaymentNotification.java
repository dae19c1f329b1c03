/*
 * Event holding one action. The builder supplies PARTIAL_PAYMENT, though the constructor accepts
 * any value.
 */
package br.com.elbeto.pos.notifications;

import br.com.elbeto.pos.enumeration.NotificationTypeEnum;

public class PartialPaymentNotification {

    private NotificationTypeEnum action;

    public PartialPaymentNotification(NotificationTypeEnum action) {
        this.action = action;
    }

    public NotificationTypeEnum getAction() {
        return action;
    }

    public static PartialPaymentNotification buildPartialPaymentCompleted() {
        return new PartialPaymentNotification(NotificationTypeEnum.PARTIAL_PAYMENT);
    }

}
