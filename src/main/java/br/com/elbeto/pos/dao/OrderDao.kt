/*
 * Room access for orders, with RxJava, coroutine and blocking forms. Orders are looked up by id or
 * by cashier_id, counted and filtered by raw paymentStatus codes, and marked synced by id. Synced
 * old rows are purged by age. updateCart rewrites a single column in place, without replacing the
 * whole row.
 */
package br.com.elbeto.pos.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import br.com.elbeto.pos.entity.Cart
import br.com.elbeto.pos.entity.Order
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.LocalDateTime
import org.bson.types.ObjectId

@Dao
interface OrderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg orders: Order) : Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllSuspend(vararg orders: Order)

    @Update
    fun updateAll(vararg orders: Order) : Completable

    /**
     * Takes an array rather than a vararg. Returns how many rows were updated after matching by
     * primary key.
     */
    @Update
    suspend fun updateAllSuspend(orders: Array<Order>) : Int

    @Query("SELECT * FROM `order` WHERE id = :id")
    fun findOrderById(id: ObjectId): Order

    @Query("SELECT * FROM `order` WHERE cashier_id = :id")
    fun findOrdersByCashierId(id: ObjectId): List<Order>

    @Query("SELECT * FROM `order` WHERE cashier_id = :id")
    suspend fun findOrdersByCashierIdSuspend(id: ObjectId) : List<Order>

    @Query("SELECT * FROM `order` WHERE id IN(:ids)")
    suspend fun findOrdersByIds(ids: List<ObjectId>) : List<Order>

    @Query("SELECT * FROM `order` WHERE id = :id")
    fun findOrderByIdSync(id: ObjectId): Single<Order>

    @Query("SELECT * FROM `order` WHERE id = :id")
    suspend fun getById(id: ObjectId) : Order

    @Query("SELECT * FROM `order` WHERE cashier_id = :id and service_number is not null")
    suspend fun findPaidOrdersByCashierId(id: ObjectId): List<Order>

    /**
     * The vararg ids are expanded into the IN list, so one call can delete several orders.
     */
    @Query("DELETE FROM `order` WHERE id IN(:id)")
    fun deleteById(vararg id: ObjectId): Completable

    @Query("DELETE FROM `order`")
    suspend fun deleteAll()

    @Query("UPDATE `order` SET isSync = 1 WHERE id IN(:ids)")
    suspend fun setSyncTrueByIds(ids: List<ObjectId>) : Int

    /**
     * Removes only synced orders created before dateTime whose serviceNumberEmission is 0. Returns
     * the count removed.
     */
    @Query("DELETE FROM `order` WHERE isSync = 1 AND serviceNumberEmission = 0 AND createdAt < :dateTime")
    suspend fun deleteOldPendingOrders(dateTime: LocalDateTime): Int

    /**
     * Returns the greatest non-null service_number in the column's sort order, or null when no
     * order has one.
     */
    @Query("SELECT service_number FROM `order` WHERE service_number IS NOT NULL ORDER BY service_number DESC LIMIT 1")
    suspend fun getLastServiceNumber() : String?

    @Query("SELECT COUNT(*) FROM `order` WHERE cashier_id = :cashierId AND paymentStatus = 1")
    suspend fun getApprovedOrdersQtt(cashierId: ObjectId) : Int

    /**
     * paymentStatus is compared with the raw code 7. getRefundedOrdersQtt counts the same rows
     * without loading them.
     */
    @Query("SELECT * FROM `order` WHERE cashier_id = :id and paymentStatus = 7")
    suspend fun findRefundedOrdersByCashierId(id: ObjectId): List<Order>

    @Query("SELECT COUNT(*) FROM `order` WHERE cashier_id = :cashierId AND paymentStatus = 7")
    suspend fun getRefundedOrdersQtt(cashierId: ObjectId) : Int

    /**
     * Only the cart column is changed. isSync and every other field keep their stored values.
     */
    @Query("UPDATE `order` SET cart = :cart WHERE id = :id")
    fun updateCart(id: ObjectId, cart: Cart) : Completable
}
