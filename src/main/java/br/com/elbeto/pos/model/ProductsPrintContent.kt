/*
 * Bundles sold, returned and refunded products, each split into main and additional lists.
 */
package br.com.elbeto.pos.model

data class ProductsPrintContent(
    val products: ProductsAndAdditional,
    val returnedProducts: ProductsAndAdditional,
    val refundedProducts: ProductsAndAdditional
)
