/*
 * Serializable billing record holding addition and deduction adjustments, both empty by default.
 */
package br.com.elbeto.pos.entity

import java.io.Serializable

data class Billing(
    val id: Int = 0,
    val additions: List<Adjustment> = listOf(),
    var deductions: List<Adjustment> = listOf()
) : Serializable
