/*
 * Installment option pairing a count with a string value and a mutable selection flag.
 */
package br.com.elbeto.pos.entity

data class InstallmentItem(val quantity: Int, val value: String, var isSelected: Boolean = false)
