/*
 * Pairs a product with an integer quantity under an integer id.
 */
package br.com.elbeto.pos.entity

data class LocalStock(
    val id: Int,
    val product: Product,
    val quantity: Int
)
