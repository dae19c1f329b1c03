/*
 * Room access for returned products. Rows are inserted or updated one at a time or in batches,
 * listed by orderId, and picked for upload while isSync is 0. setSyncTrue then marks them synced
 * one id at a time.
 */
package br.com.elbeto.pos.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import br.com.elbeto.pos.entity.ReturnedProduct
import io.reactivex.rxjava3.core.Completable
import org.bson.types.ObjectId

@Dao
interface ReturnedProductsDao {

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg returnedProducts: ReturnedProduct)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllCompletable(vararg returnedProducts: ReturnedProduct): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllSuspend(vararg returnedProducts: ReturnedProduct)

    @Update
    fun update(returnedProduct: ReturnedProduct)

    @Update
    fun updateAll(returnedProducts: List<ReturnedProduct>)

    @Transaction
    @Update
    fun updateCompletable(returnedProduct: ReturnedProduct): Completable

    /**
     * This filters on the orderId column. findReturnedProductsByCashierIdSuspend and
     * findPaidReturnedProductsByCashierId run the same filter.
     */
    @Query("SELECT * FROM returned_products WHERE orderId = :id")
    fun findReturnedProductsByCashierId(id: ObjectId): List<ReturnedProduct>

    @Query("SELECT * FROM returned_products WHERE orderId = :id")
    suspend fun findReturnedProductsByCashierIdSuspend(id: ObjectId): List<ReturnedProduct>

    @Query("SELECT * FROM returned_products WHERE isSync = 0")
    fun findReturnedProductsToSync() : List<ReturnedProduct>

    /**
     * Setting isSync for the id removes that row from findReturnedProductsToSync.
     */
    @Query("UPDATE returned_products SET isSync = 1 WHERE id = :id")
    fun setSyncTrue(id: ObjectId)

    @Query("SELECT * FROM returned_products WHERE orderId = :id")
    suspend fun findPaidReturnedProductsByCashierId(id: ObjectId): List<ReturnedProduct>

    @Query("DELETE FROM returned_products")
    suspend fun deleteAll()
}
