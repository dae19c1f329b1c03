/*
 * Each constant carries an explicit int value: PRODUCT is 0, ORDER is 1.
 */
package br.com.elbeto.pos.enumeration

enum class ValidationType(val value: Int) {
    PRODUCT(0),
    ORDER(1)
}
