/*
 * Event holding one action. Its builders use ORDER_COMPLETED and ORDER_CLEAR, the same values as
 * OrderNotification, so only the class tells the two apart.
 */
package br.com.elbeto.pos.notifications;

import br.com.elbeto.pos.enumeration.NotificationTypeEnum;

public class MessageNotification {

    private NotificationTypeEnum action;

    public MessageNotification(NotificationTypeEnum action) {
        this.action = action;
    }

    public NotificationTypeEnum getAction() {
        return action;
    }

    public static MessageNotification buildMessageCompleted() {
        return new MessageNotification(NotificationTypeEnum.ORDER_COMPLETED);
    }

    public static MessageNotification buildMessageClear() {
        return new MessageNotification(NotificationTypeEnum.ORDER_CLEAR);
    }

}
