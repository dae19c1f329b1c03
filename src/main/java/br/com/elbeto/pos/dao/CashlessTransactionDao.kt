/*
 * Room access for cashless transactions. Rows are stored by replace-on-conflict insert, selected
 * for upload while isSync is 0, and flipped to synced by id. A row is linked to a cashier only
 * through text matching on its cartons column, not through a key column. Synced, untagged old rows
 * can be listed and then removed with deleteByIds.
 */
package br.com.elbeto.pos.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import br.com.elbeto.pos.entity.CashlessTransaction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.LocalDateTime
import org.bson.types.ObjectId

@Dao
interface CashlessTransactionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSuspend(vararg cashlessTransaction: CashlessTransaction)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg cashlessTransactions: CashlessTransaction) : Completable

    @Update
    fun update(cashlessTransaction: CashlessTransaction) : Completable

    @Update
    suspend fun updateAll(cashlessTransactions: List<CashlessTransaction>)

    /**
     * The cashier id is matched as text inside the cartons column, wrapped in double quotes. A row
     * matches when that quoted value appears anywhere in it. The suspend variant below runs the
     * same SQL.
     */
    @Query("SELECT * FROM cashless_transaction WHERE cartons LIKE '%\"' || :id || '\"%'")
    fun findCashlessTransactionsByCashierId(id: ObjectId): List<CashlessTransaction>

    @Query("SELECT * FROM cashless_transaction WHERE cartons LIKE '%\"' || :id || '\"%'")
    suspend fun findCashlessTransactionsByCashierIdSuspend(id: ObjectId): List<CashlessTransaction>

    @Query("SELECT * FROM cashless_transaction WHERE id IN(:ids)")
    suspend fun findCashlessTransactionsByIds(ids: List<ObjectId>) : List<CashlessTransaction>

    @Query("UPDATE cashless_transaction SET isSync = 1 WHERE id IN(:ids)")
    suspend fun setSyncTrueByIds(ids: List<ObjectId>) : Int

    @Query("SELECT * FROM cashless_transaction WHERE isSync = 0")
    fun findCashlessTransactionsToSync(): List<CashlessTransaction>

    @Query("SELECT * FROM cashless_transaction WHERE id = :id")
    fun findCashlessTransactionById(id: ObjectId): Single<CashlessTransaction>

    @Query("SELECT * FROM cashless_transaction")
    fun getAll(): List<CashlessTransaction>

    /**
     * Returns how many rows were removed.
     */
    @Query("DELETE FROM cashless_transaction WHERE id IN(:ids)")
    suspend fun deleteByIds(ids: List<ObjectId>) :  Int

    @Query("DELETE FROM cashless_transaction")
    suspend fun deleteAll()

    /**
     * Returns synced rows with a null tag_id created before dateTime. It deletes nothing itself;
     * passing their ids to deleteByIds removes them.
     */
    @Query("SELECT * FROM cashless_transaction WHERE tag_id IS NULL AND isSync = 1 AND createdAt < :dateTime")
    suspend fun findOldCashlessTransactionsWithoutTagId(dateTime: LocalDateTime): List<CashlessTransaction>
}
