/*
 * Pairs payment methods with integer ids; getType returns the constant whose id equals the
 * argument, and returns UNKNOWN (id -99) when none matches, as with getType(7) or getType(null).
 */
package br.com.elbeto.pos.enumeration;

public enum PaymentMethodTypeEnum {
    CREDIT_CARD(1),
    DEBIT_CARD(2),
    PIX(3),
    CASH(4),
    BONUS(5),
    CASHLESS(6),
    VOUCHER(38),
    UNKNOWN(-99);

    private Integer id;

    PaymentMethodTypeEnum(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public static PaymentMethodTypeEnum getType(final Integer id) {
        for(PaymentMethodTypeEnum pmte: PaymentMethodTypeEnum.values()) {
            if (pmte.getId().equals(id)) {
                return pmte;
            }
        }
        return UNKNOWN;
    }
}
