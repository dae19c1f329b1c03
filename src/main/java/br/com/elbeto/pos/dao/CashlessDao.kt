/*
 * Room access for cashless rows, tied to a cashier through cashier_id. An isSync flag tracks each
 * row, and the set-sync queries flip it to 1. Only rows still at 0 are returned for syncing.
 */
package br.com.elbeto.pos.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import br.com.elbeto.pos.entity.Cashless
import io.reactivex.rxjava3.core.Completable
import org.bson.types.ObjectId

@Dao
interface CashlessDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg cashless: Cashless) : Completable

    @Update
    fun update(cashless: Cashless) : Completable

    /**
     * This is a blocking call, and Room rejects queries made on the main thread.
     */
    @Query("SELECT * FROM cashless WHERE cashier_id = :id")
    fun findCashlessByCashierId(id: ObjectId): List<Cashless>

    @Query("SELECT * FROM cashless WHERE id = :id")
    fun findCashlessById(id: ObjectId) : Cashless

    @Query("SELECT * FROM cashless WHERE id IN(:ids)")
    suspend fun findCashlessByIds(ids: List<ObjectId>) : List<Cashless>

    /**
     * A row leaves this result once setSyncTrue or setSyncTrueByIds has run for its id.
     */
    @Query("SELECT * FROM cashless WHERE isSync = 0")
    fun findCashlessToSync() : List<Cashless>

    @Update
    fun updateAll(cashless: List<Cashless>)

    @Query("UPDATE cashless SET isSync = 1 WHERE id = :id")
    fun setSyncTrue(id: ObjectId)

    @Query("UPDATE cashless SET isSync = 1 WHERE id IN(:ids)")
    suspend fun setSyncTrueByIds(ids: List<ObjectId>) : Int

    @Query("DELETE FROM cashless")
    suspend fun deleteAll()
}
