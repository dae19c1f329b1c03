/*
 * Serializable message record with a type, optional cashier and user, read time and sync flag.
 */
package br.com.elbeto.pos.entity

import br.com.elbeto.pos.enumeration.MessageTypeEnum
import java.io.Serializable
import java.time.LocalDateTime

/**
 * createdAt defaults to the time the object is built; readAt is null and synched is false unless
 * given.
 */
data class Message(
    val id: String,
    val message: String,
    val cashier: SimpleCashier?,
    val createdAt: LocalDateTime = LocalDateTime.now(),
    val readAt: LocalDateTime? = null,
    val type: MessageTypeEnum,
    val technician: User?,
    val synched: Boolean = false
): Serializable
