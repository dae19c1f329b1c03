/*
 * Maps stored integer status ids to constants: convert scans values() for an equal id and falls
 * back to NONE, so an unknown id such as 9, or null, never throws.
 */
package br.com.elbeto.pos.enumeration;

public enum CashlessStatusEnum {
    NONE(0),
    CLEANED(1),
    ACTIVATED(2),
    CLOSED(3);

    private Integer id;

    CashlessStatusEnum(Integer id) {
        this.id = id;
    }

    public static CashlessStatusEnum convert(final Integer id) {
        for(CashlessStatusEnum cse: values()) {
            if (cse.id.equals(id)) {
                return cse;
            }
        }
        return CashlessStatusEnum.NONE;
    }

    public Integer getId() {
        return id;
    }
}
