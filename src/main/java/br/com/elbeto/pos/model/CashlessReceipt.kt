/*
 * Serializable cashless receipt; every field has a default, so it can be built with no arguments.
 */
package br.com.elbeto.pos.model

import java.io.Serializable

data class CashlessReceipt(
    val name: String = "",
    val document: String = "",
    val email: String = "",
    val phone: String = "",
    val serial: String = "",
    val products: List<ProductReceipt> = listOf()
) : Serializable
