/*
 * Reads every local_stock row in one suspending query.
 */
package br.com.elbeto.pos.dao

import androidx.room.Dao
import androidx.room.Query
import br.com.elbeto.pos.entity.LocalStock

@Dao
interface LocalStockDao {
    @Query("SELECT * from local_stock")
    suspend fun getAll(): List<LocalStock>
}
