/*
 * Immutable event about cashless transactions that carries either one transaction with its row
 * position or a whole list, never both. Each constructor fills its own fields and sets the rest to
 * null, so the null fields show which form was built.
 */
package br.com.elbeto.pos.notifications;

import br.com.elbeto.pos.entity.CashlessTransaction;
import br.com.elbeto.pos.enumeration.NotificationTypeEnum;

import java.util.List;

public class CashlessTransactionNotification {

    private final NotificationTypeEnum action;
    private final Integer position;

    private final CashlessTransaction cashlessTransaction;
    private final List<CashlessTransaction> cashlessTransactions;

    /**
     * Single-transaction form, in which the list stays null.
     */
    public CashlessTransactionNotification(
            NotificationTypeEnum action,
            CashlessTransaction cashlessTransaction,
            Integer position) {
        super();

        this.action = action;
        this.cashlessTransaction = cashlessTransaction;
        this.position = position;
        this.cashlessTransactions = null;
    }

    /**
     * List form, in which position and the single transaction stay null.
     */
    public CashlessTransactionNotification(
            NotificationTypeEnum action,
            List<CashlessTransaction> cashlessTransactions) {
        super();

        this.action = action;
        this.cashlessTransactions = cashlessTransactions;
        this.position = null;
        this.cashlessTransaction = null;
    }

    public NotificationTypeEnum getAction() {
        return action;
    }

    public Integer getPosition() {
        return position;
    }

    public CashlessTransaction getCashlessTransaction() {
        return cashlessTransaction;
    }

    public List<CashlessTransaction> getCashlessTransactions() {
        return cashlessTransactions;
    }

    /**
     * Takes position first, unlike the constructor, and tags the event TRANSACTION_CANCELED.
     */
    public static CashlessTransactionNotification buildCashlessTransactionCanceled(Integer position, CashlessTransaction cashlessTransaction) {
        return new CashlessTransactionNotification(NotificationTypeEnum.TRANSACTION_CANCELED,
                cashlessTransaction,
                position);
    }

}
