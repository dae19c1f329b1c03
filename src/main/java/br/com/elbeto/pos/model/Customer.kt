/*
 * Serializable customer record tied to a tag, with contact details, balance and a blocked flag.
 */
package br.com.elbeto.pos.model

import java.io.Serializable
import java.math.BigDecimal

/**
 * Only clientName and document can be reassigned after construction.
 */
data class Customer(
    val tagId: String = "",
    val tagSerial: String = "",
    var clientName: String = "",
    val clientDocument: String = "",
    val clientEmail: String = "",
    val clientPhone: String = "",
    val balance: BigDecimal = BigDecimal.ZERO,
    val blocked: Boolean = false,
    var document: Document? = null
) : Serializable
