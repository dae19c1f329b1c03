/*
 * Serializable data record combining a decimal balance, an owning master company and sales panel,
 * contact details, a blocked flag and creation and update timestamps.
 */
package br.com.elbeto.pos.entity

import java.io.Serializable
import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * activatedAt is the only reassignable field; serial, activatedAt and activated default to null,
 * null and false.
 */
data class CashlessAnticipation(
    val id: String,
    val balance: BigDecimal,
    val masterCompany: MasterCompany,
    val salesPanel: SalesPanel,
    val name: String,
    val document: String,
    val email: String,
    val phone: String,
    val blocked: Boolean,
    val createdAt: LocalDateTime,
    val updatedAt: LocalDateTime,
    var activatedAt: LocalDateTime? = null,
    val serial: String? = null,
    val activated: Boolean = false,
) : Serializable
