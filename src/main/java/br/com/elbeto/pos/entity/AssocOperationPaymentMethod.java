package br.com.elbeto.pos.entity;

import br.com.elbeto.pos.enumeration.PaymentMethodTypeEnum;

import java.io.Serializable;

/**
 * A payment method enabled on an operation.
 */
public class AssocOperationPaymentMethod implements Serializable {

    private PaymentMethod paymentMethod;

    /**
     * A new money (cash) method, id PaymentMethodTypeEnum.CASH, counted toward the ticket total.
     * Built here rather than read from the configuration, so it works whether or not the operation
     * enables money.
     */
    public static AssocOperationPaymentMethod getMoneyPaymentMethod() {
        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.setId(PaymentMethodTypeEnum.CASH.getId());
        paymentMethod.setName("Dinheiro");
        paymentMethod.setAddToTotal(true);

        AssocOperationPaymentMethod money = new AssocOperationPaymentMethod();
        money.setPaymentMethod(paymentMethod);
        return money;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
