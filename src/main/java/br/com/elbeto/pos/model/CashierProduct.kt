/*
 * Serializable cashier product whose total can change while id and name stay fixed.
 */
package br.com.elbeto.pos.model

import java.io.Serializable
import java.math.BigDecimal

data class CashierProduct(
    val id: Int,
    val name: String,
    var total: BigDecimal,
) : Serializable
