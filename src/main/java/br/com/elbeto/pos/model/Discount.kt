/*
 * Serializable discount with a fixed value, a charge type and an optional user.
 */
package br.com.elbeto.pos.model

import br.com.elbeto.pos.entity.User
import br.com.elbeto.pos.enumeration.TicketChargeTypeEnum
import java.io.Serializable
import java.math.BigDecimal

/**
 * appliedValue can be reassigned, unlike value.
 */
data class Discount(
    val value: BigDecimal,
    var appliedValue: BigDecimal,
    val type: TicketChargeTypeEnum,
    val user: User? = null,
) : Serializable
