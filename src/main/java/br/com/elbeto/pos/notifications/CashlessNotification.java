/*
 * Immutable event carrying one action. buildCashlessCompleted is the shortcut for
 * CASHLESS_ACTION_COMPLETED, while the constructor accepts any NotificationTypeEnum value.
 */
package br.com.elbeto.pos.notifications;

import br.com.elbeto.pos.enumeration.NotificationTypeEnum;

public class CashlessNotification {

    private final NotificationTypeEnum action;

    public CashlessNotification(NotificationTypeEnum action) {
        super();

        this.action = action;
    }

    public NotificationTypeEnum getAction() {
        return action;
    }

    public static CashlessNotification buildCashlessCompleted() {
        return new CashlessNotification(NotificationTypeEnum.CASHLESS_ACTION_COMPLETED);
    }

}
