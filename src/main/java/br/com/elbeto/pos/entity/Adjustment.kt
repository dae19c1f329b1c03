/*
 * Serializable named adjustment aimed at a target, with optional sponsors.
 */
package br.com.elbeto.pos.entity

import java.io.Serializable

data class Adjustment(
    var name: String,
    var target: Target,
    var sponsors: List<Sponsors> = listOf(),
) : Serializable
