/*
 * Immutable event holding one action; build creates the CASHIER_ACTION variant.
 */
package br.com.elbeto.pos.notifications;

import br.com.elbeto.pos.enumeration.NotificationTypeEnum;

public class CashierActionNotification {

    private final NotificationTypeEnum action;

    /**
     * Any other action value can be passed here directly.
     */
    public CashierActionNotification(NotificationTypeEnum action) {
        super();

        this.action = action;
    }

    public NotificationTypeEnum getAction() {
        return action;
    }

    public static CashierActionNotification build() {
        return new CashierActionNotification(NotificationTypeEnum.CASHIER_ACTION);
    }

}
