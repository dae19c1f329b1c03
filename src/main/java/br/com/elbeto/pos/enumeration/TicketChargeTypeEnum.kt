/*
 * Charge kinds, each paired with its own FormatUtils formatter.
 */
package br.com.elbeto.pos.enumeration

import br.com.elbeto.pos.util.FormatUtils

import java.math.BigDecimal

enum class TicketChargeTypeEnum {
    MONEY,
    PERCENTAGE,
    ;

    companion object {
        /**
         * Expression when must be exhaustive, so a new constant won't compile until it gets a
         * formatter branch here.
         */
        fun getValuedSymbol(value: BigDecimal, type: TicketChargeTypeEnum): String = when (type) {
            MONEY -> FormatUtils.formatPrice(value)
            PERCENTAGE -> FormatUtils.formatPercentage(value)
        }
    }
}
