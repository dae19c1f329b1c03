/*
 * Kinds a Target can have; Target defaults to PRODUCT.
 */
package br.com.elbeto.pos.enumeration

enum class TargetTypeEnum {
        DELIVERY,
        CART,
        PRODUCT,
        ORDER,
        SERVICE
}
