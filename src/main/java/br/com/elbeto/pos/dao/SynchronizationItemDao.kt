/*
 * Room access to a queue of synchronization items. Items are inserted or replaced, the whole table
 * is read as pending work, and handled items are deleted by id.
 */
package br.com.elbeto.pos.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.elbeto.pos.entity.SynchronizationItem
import io.reactivex.rxjava3.core.Completable
import org.bson.types.ObjectId

@Dao
interface SynchronizationItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg synchronizationItems: SynchronizationItem) : Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllSuspend(vararg synchronizationItems: SynchronizationItem)

    /**
     * Returns the number of rows removed. This is less than ids.size when some ids are absent.
     */
    @Query("DELETE FROM synchronization_item where id IN(:ids)")
    suspend fun deleteByIds(ids: List<ObjectId>): Int

    @Query("SELECT * FROM synchronization_item")
    suspend fun findItemsToSync(): List<SynchronizationItem>
}
