/*
 * Serializable sponsor entry whose fields all have defaults, allowing no-argument construction;
 * only percent is read-only.
 */
package br.com.elbeto.pos.entity

import java.io.Serializable
import java.math.BigDecimal

data class Sponsors(
    var name: String = "",
    var description: String = "",
    var value: BigDecimal = BigDecimal.ZERO,
    val percent: Boolean = false
) : Serializable
