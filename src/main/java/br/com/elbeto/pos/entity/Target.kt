/*
 * Serializable data record pairing an ObjectId with a mutable quantity, a name and a
 * TargetTypeEnum type that defaults to PRODUCT.
 */
package br.com.elbeto.pos.entity

import br.com.elbeto.pos.enumeration.TargetTypeEnum

import java.io.Serializable

import org.bson.types.ObjectId

data class Target(
        val id : ObjectId,
        var quantity : Int,
        val name: String = "",
        val type : TargetTypeEnum = TargetTypeEnum.PRODUCT

): Serializable
