/*
 * Room access to the device configuration, kept as a single-row table. It is written by
 * replace-on-conflict insert, read as its first row, and wiped by the clear methods.
 */
package br.com.elbeto.pos.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.elbeto.pos.entity.DeviceConfiguration
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface DeviceConfigurationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg deviceConfigurations: DeviceConfiguration) : Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllSuspend(vararg deviceConfigurations: DeviceConfiguration)

    @Delete
    fun delete(deviceConfiguration: DeviceConfiguration)

    /**
     * At most one row is wrapped in a list. An empty table yields an empty list instead of an
     * error.
     */
    @Query("SELECT * FROM device_configuration LIMIT 1")
    fun findFirst(): Single<List<DeviceConfiguration>>

    @Query("SELECT * FROM device_configuration LIMIT 1")
    suspend fun findFirstSuspend(): DeviceConfiguration?

    @Query("DELETE FROM device_configuration")
    suspend fun clearTable()

    @Query("DELETE FROM device_configuration")
    fun clearTableCompletable(): Completable
}
