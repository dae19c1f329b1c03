/*
 * Room access to a configuration table that is read as a single row. Any number of rows can be
 * inserted, but readers take only the first one.
 */
package br.com.elbeto.pos.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.elbeto.pos.entity.Configuration
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

@Dao
interface ConfigurationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg configurations: Configuration) : Completable

    @Delete
    fun delete(configuration: Configuration)

    /**
     * Maybe completes without a value when the table is empty, instead of failing.
     */
    @Query("SELECT * FROM configuration LIMIT 1")
    fun findFirst(): Maybe<Configuration>

    @Query("SELECT * FROM configuration LIMIT 1")
    suspend fun findFirstSuspend(): Configuration?

    @Query("DELETE FROM configuration")
    fun clearTable() : Completable
}
