/*
 * Sums the totals of every additional item across all products in an order's cart.
 */
package br.com.elbeto.pos.util

import br.com.elbeto.pos.entity.Order
import java.math.BigDecimal

object GeneralUtilsKt {
    fun getAdditionalTotal(order: Order): BigDecimal {
        // An empty cart gives zero; a null additional total throws.
        return order.cart.products.sumOf { product ->
            product.additionalProducts.sumOf { additional ->
                additional.total!!
            }
        }
    }
}
