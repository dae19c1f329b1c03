/*
 * Room data access for the cashier table, with RxJava, coroutine and blocking variants of its
 * lookups and writes. Rows are inserted or replaced by key and marked synced by id. Synced rows
 * created before a given time can then be purged.
 */
package br.com.elbeto.pos.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import br.com.elbeto.pos.entity.Cashier
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.LocalDateTime
import org.bson.types.ObjectId

@Dao
interface CashierDao {
    /**
     * This query has no LIMIT, unlike the suspend variant below. Room's Single fails with an
     * empty-result error when no row has is_opened set.
     */
    @Query("SELECT * FROM cashier WHERE is_opened")
    fun findOpenedCashier() : Single<Cashier>

    @Query("SELECT * FROM cashier WHERE is_opened limit 1")
    suspend fun findOpenedCashierSuspend() : Cashier

    /**
     * This selects rows not yet synced, plus any row whose additions column is stored as the
     * literal '[]'. is_opened is not checked.
     */
    @Query("SELECT * FROM cashier WHERE isSync = 0 OR additions = '[]'")
    fun findClosedCashiers() : Single<List<Cashier>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllCompletable(vararg cashiers: Cashier) : Completable

    @Update
    fun updateAll(vararg cashiers: Cashier) : Completable

    @Update
    suspend fun updateAllSuspend(vararg cashiers: Cashier)

    @Delete
    fun delete(cashier: Cashier)

    @Query("SELECT * FROM cashier WHERE id = :id")
    fun findCashierById(id: ObjectId): Cashier?

    @Query("SELECT * FROM cashier WHERE id IN(:ids)")
    suspend fun findCashierByIds(ids: List<ObjectId>) : List<Cashier>

    /**
     * Returns how many rows changed, so a caller can compare it with ids.size.
     */
    @Query("UPDATE cashier SET isSync = 1 WHERE id IN(:ids)")
    suspend fun setSyncTrueByIds(ids: List<ObjectId>) : Int

    /**
     * Only synced rows are removed, so unsynced cashiers stay whatever their age.
     */
    @Query("DELETE FROM cashier WHERE isSync = 1 AND creation_date < :dateTime")
    suspend fun deleteOldClosedCashiers(dateTime: LocalDateTime): Int

    @Query("DELETE FROM cashier")
    suspend fun deleteAll()
}
