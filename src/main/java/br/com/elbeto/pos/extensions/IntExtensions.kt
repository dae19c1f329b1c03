/*
 * Small Int helpers for zero-padding and for mapping zero to one.
 */
package br.com.elbeto.pos.extensions

/**
 * For example, 7.addLeftZeroes(3) gives "007"; a longer number stays unchanged.
 */
fun Int.addLeftZeroes(size: Int) = toString().padStart(size, '0')

fun Int.ifZeroThenOne() = if (this == 0) 1 else this
