/*
 * Ties each cashless type to an integer id; convert returns the constant with an equal id, or NONE
 * for null or unmatched ids such as 7.
 */
package br.com.elbeto.pos.enumeration;

public enum CashlessTypeEnum {

    NONE(0),
    PRE_PAID(1),
    POS_PAID(2);

    private Integer id;

    CashlessTypeEnum(Integer id) {
        this.id = id;
    }

    public static CashlessTypeEnum convert(final Integer id) {
        for(CashlessTypeEnum cte: values()) {
            if (cte.id.equals(id)) {
                return cte;
            }
        }
        return CashlessTypeEnum.NONE;
    }

    public Integer getId() {
        return id;
    }
}
