/*
 * Holds three order counts as plain Ints, with no check tying them together.
 */
package br.com.elbeto.pos.model

data class DrawerInfo(
    val totalOrders: Int,
    val refundedOrders: Int,
    val approvedOrders: Int
)
