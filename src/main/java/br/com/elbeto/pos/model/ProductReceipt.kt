/*
 * Holds one receipt line: a product name and count, with its total and tax as BigDecimal.
 */
package br.com.elbeto.pos.model

import java.io.Serializable
import java.math.BigDecimal

data class ProductReceipt(
    val name: String,
    val count: Int,
    val total: BigDecimal,
    val tax: BigDecimal
) : Serializable
