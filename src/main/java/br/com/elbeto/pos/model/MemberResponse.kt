/*
 * Groups a member record with its discounts and each discount's subcategory. The nested classes
 * are Serializable but do not extend the sealed parent.
 */
package br.com.elbeto.pos.model

import java.io.Serializable

sealed class MemberResponse {

    data class Subcategory(
        val id: Long = 0,
        val name: String = "",
        val description: String = "",
    ) : Serializable

    /**
     * Every field has a default, so an empty Member can be built. Only name can be reassigned.
     */
    data class Member(
        val document: String = "",
        var name: String = "",
        val status: String = "",
        val discounts: List<Discounts> = listOf()
    ) : Serializable

    data class Discounts(
        val quantity: Long = 0,
        val subcategory: Subcategory = Subcategory(),
        val percentage: Double = 0.0
    ) : Serializable

}
