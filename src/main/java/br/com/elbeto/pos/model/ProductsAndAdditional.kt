/*
 * Pairs two ProductPrintInfo lists so main and additional products stay apart.
 */
package br.com.elbeto.pos.model

data class ProductsAndAdditional(
    val products: List<ProductPrintInfo>,
    val additionalProducts: List<ProductPrintInfo>
)
