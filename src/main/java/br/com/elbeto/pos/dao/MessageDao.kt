/*
 * Room access for messages. Rows are inserted by replace, checked for a null readAt to detect
 * unread ones, and stamped as read together with the user and operation. They are later sent while
 * isSync is 0 and marked synced by id.
 */
package br.com.elbeto.pos.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.elbeto.pos.entity.Message
import br.com.elbeto.pos.entity.SimpleCashier
import br.com.elbeto.pos.entity.User
import java.time.LocalDateTime

@Dao
interface MessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessagesSuspend(messages: List<Message>)

    /**
     * EXISTS yields true once any row has a null readAt. The listed columns do not affect the
     * result.
     */
    @Query("SELECT EXISTS (SELECT organizationId, eventId, serverId, readAt, createdAt FROM message WHERE readAt IS NULL)")
    suspend fun hasUnreadMessagesSuspend() : Boolean

    /**
     * There is no WHERE clause, so every message row gets the same readAt, user and operation.
     * time defaults to the moment of the call.
     */
    @Query("UPDATE message SET readAt = :time, user = :user, operation = :cashier")
    suspend fun updateReadAtToCurrentDateTime(
        time: LocalDateTime = LocalDateTime.now(),
        user: User?,
        cashier: SimpleCashier
    )

    @Query("SELECT * FROM message WHERE isSync = 0")
    suspend fun getUnSync() : List<Message>

    @Query("UPDATE message SET isSync = 1 WHERE id IN(:ids)")
    suspend fun setSyncTrueByIds(ids: List<String>) : Int

    @Query("SELECT * FROM message WHERE id IN(:ids)")
    suspend fun findMessagesByIds(ids: List<String>) : List<Message>

    @Query("SELECT * FROM message WHERE readAt IS NULL")
    suspend fun getUnRead() : List<Message>
}
