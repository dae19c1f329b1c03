/*
 * Runs as a periodic background job that pushes locally queued changes to the server and prunes
 * stale local data. Each doWork call first deletes old pending orders and old pending cashless
 * transactions, then reads the synchronization queue and groups it by entity type. Each group goes
 * to a matching sync method, which loads the records, sends them through httpClient, and on
 * success marks them synced, deletes their queue items and posts an event. Every step catches and
 * logs its own exceptions, so one failing group does not block the others, and a failed group
 * stays queued for a later run.
 */
package br.com.elbeto.pos.services

import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.entity.SynchronizationItem
import br.com.elbeto.pos.enumeration.NotificationTypeEnum
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum
import br.com.elbeto.pos.enumeration.SynchronizationItemTypeEnum
import br.com.elbeto.pos.notifications.CashierActionNotification
import br.com.elbeto.pos.notifications.CashlessNotification
import br.com.elbeto.pos.notifications.CashlessTransactionNotification
import br.com.elbeto.pos.notifications.MessageNotification
import br.com.elbeto.pos.notifications.OrderNotification
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class DataSyncService : BaseCoroutineService() {

    /**
     * The two cleanups run before the queue is read, and each has its own try, so a failed cleanup
     * is only logged and the sync still proceeds.
     */
    override suspend fun doWork(application: ElbetoApplication) {
        try {
            clearOldPendingOrders(application)
            clearOldCashlessTransactionsWithoutId(application)
            val items =
                application.database.synchronizationItemDao()
                    .findItemsToSync()
            Timber.d("DataSyncService: Synching ${items.size} items")

            // Nothing left to sync: delete old closed cashiers and, with no cashier open, clear local tables
            if (items.isEmpty()) {
                val cashierDao = application.database.cashierDao()
                // The cutoff is exactly one day before now; a run at 10:00 passes 10:00 of the
                // previous day to deleteOldClosedCashiers.
                val yesterday = LocalDateTime.now().minusDays(1)
                cashierDao.deleteOldClosedCashiers(yesterday)
                // Local tables are wiped only when the queue is empty and no cashier is open, so
                // data belonging to an open cashier survives. clearTables has no try of its own,
                // so its errors land in the outer catch.
                if(cashierDao.findOpenedCashierSuspend() == null){
                    clearTables(application)
                }
            }

            // groupBy keeps types in order of first appearance, and each group becomes one server
            // request. Types that match no branch go to the empty else and are never deleted from
            // the queue here.
            val typesToSync = items.groupBy { it.entityType }
            for ((type, typeItems) in typesToSync) {
                when (type) {
                    SynchronizationItemTypeEnum.ORDER -> syncOrders(application, typeItems)
                    SynchronizationItemTypeEnum.CASHIER -> syncCashiers(application, typeItems)
                    SynchronizationItemTypeEnum.CASHLESS_TRANSACTION -> syncCashlessTransactions(
                        application,
                        typeItems
                    )
                    SynchronizationItemTypeEnum.CASHLESS -> syncCashless(application, typeItems)
                    SynchronizationItemTypeEnum.MESSAGES -> syncMessages(application, typeItems)
                    else -> {}
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Sends the queued orders in one request and, on success, flags them synced and removes this
     * group's queue items; on an unsuccessful response nothing is changed, so the items are
     * retried next run.
     */
    private suspend fun syncOrders(application: ElbetoApplication, items: List<SynchronizationItem>) {
        try {
            val ids = items.map { it.id }
            val itemIds = items.map { it.itemId }
            val orderDao = application.database.orderDao()
            val synchronizationItemDao = application.database.synchronizationItemDao()
            Timber.d("OrderSyncService: Synching ${items.size} items")

            // Orders still in PENDING payment status are left out of the upload. The queue ids in
            // ids still cover the whole group.
            val orders = orderDao.findOrdersByIds(itemIds)
                .filter { it.paymentStatus != PaymentStatusTypeEnum.PENDING }
                .map { order ->
                    order.serviceNumber = application.deviceConfiguration.serviceNumberPrefix.toString() + order.serviceNumber
                    order
                }

            val serverResponse = application.httpClient.synchronizeOrders(orders)

            if (serverResponse.isSuccessful) {
                // The !! throws if a sent order has a null id; the catch below then logs it, and
                // no order or queue item is updated.
                val orderIds = orders.map { it.id!! }
                val updatedCount = orderDao.setSyncTrueByIds(orderIds)
                synchronizationItemDao.deleteByIds(ids)
                Timber.d("OrderSyncService: Shynched $updatedCount orders")
                // The event is posted after the database updates, so listeners reading the tables
                // see the new sync state.
                withContext(Dispatchers.Main) {
                    application.eventBus.post(OrderNotification(NotificationTypeEnum.ORDER_UPDATED))
                }
            } else
                Timber.e(serverResponse.errorBody().toString())
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Same flow as syncOrders, for messages, with no status filter.
     */
    private suspend fun syncMessages(application: ElbetoApplication, items: List<SynchronizationItem>) {
        try {
            val ids = items.map { it.id }
            // findMessagesByIds is queried with String ids, so each numeric itemId is converted
            // with toString.
            val itemIds = items.map { it.itemId.toString()   }
            val messageDao = application.database.messageDao()
            val synchronizationItemDao = application.database.synchronizationItemDao()
            Timber.d("syncMessagesService: Synching ${items.size} messages")

            val messages = messageDao.findMessagesByIds(itemIds)

            val serverResponse = application.httpClient.synchronizeMessages(messages)

            if (serverResponse.isSuccessful) {
                val messagesIds = messages.map { it.id }
                val updatedCount = messageDao.setSyncTrueByIds(messagesIds)
                synchronizationItemDao.deleteByIds(ids)
                Timber.d("syncMessagesService: Shynched $updatedCount messages")
                withContext(Dispatchers.Main) {
                    application.eventBus.post(MessageNotification(NotificationTypeEnum.MESSAGE_UPDATED))
                }
            } else
                Timber.e(serverResponse.errorBody().toString())
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Uploads queued cashiers after recomputing their values through a new CashierService
     * instance.
     */
    private suspend fun syncCashiers(application: ElbetoApplication, items: List<SynchronizationItem>) {
        try {
            val ids = items.map { it.id }
            val itemIds = items.map { it.itemId }
            val cashierDao = application.database.cashierDao()
            val synchronizationItemDao = application.database.synchronizationItemDao()
            val cashierService = CashierService()
            Timber.d("CashierSyncService: Synching ${items.size} items")

            val cashiers = cashierDao.findCashierByIds(itemIds)
            // calculateValues runs on each loaded cashier before upload, so the request carries
            // the values it sets.
            cashiers.forEach {
                cashierService.calculateValues(application, it)
            }

            val serverResponse = application.httpClient.synchronizeCashiers(cashiers)

            if (serverResponse.isSuccessful) {
                // Sync flags are set by the queue's itemIds, not by the ids of the cashiers
                // actually loaded.
                val updatedCount = cashierDao.setSyncTrueByIds(itemIds)
                synchronizationItemDao.deleteByIds(ids)
                Timber.d("CashierSyncService: Synched $updatedCount cahiers")
                withContext(Dispatchers.Main) {
                    application.eventBus.post(CashierActionNotification.build())
                }
            } else
                Timber.e(serverResponse.errorBody().toString())
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private suspend fun syncCashlessTransactions(application: ElbetoApplication, items: List<SynchronizationItem>) {
        try {
            val ids = items.map { it.id }
            val itemIds = items.map { it.itemId }
            val cashlessTransactionDao = application.database.cashlessTransactionDao()
            val synchronizationItemDao = application.database.synchronizationItemDao()
            Timber.d("CashlessTransactionSyncService: Syncing ${items.size} items")

            // Transactions for which pending() is true are not sent.
            val cashlessTransactions = cashlessTransactionDao.findCashlessTransactionsByIds(itemIds).filter { !it.pending() }
            val serverResponse =
                application.httpClient.synchronizeCashlessTransactions(cashlessTransactions)

            if (serverResponse.isSuccessful) {
                // setSynched changes only the in-memory objects carried in the event; the database
                // flag is set separately through setSyncTrueByIds with the group's itemIds.
                val synchedCashlessTransactions = cashlessTransactions.map {
                    it.setSynched(true)
                    it
                }
                val updatedCount = cashlessTransactionDao.setSyncTrueByIds(itemIds)
                synchronizationItemDao.deleteByIds(ids)
                Timber.d("CashlessTransactionSyncService: Synched $updatedCount CashlessTransactions")
                withContext(Dispatchers.Main) {
                    application.eventBus
                        .post(
                            CashlessTransactionNotification(
                                NotificationTypeEnum.ORDER_UPDATED,
                                synchedCashlessTransactions
                            )
                        )
                }
            } else
                Timber.e(serverResponse.errorBody().toString())
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Same flow as syncCashless with no filter; success posts the cashless-completed notification.
     */
    private suspend fun syncCashless(application: ElbetoApplication, items: List<SynchronizationItem>) {
        try {
            val ids = items.map { it.id }
            val itemIds = items.map { it.itemId }
            val cashlessDao = application.database.cashlessDao()
            val synchronizationItemDao = application.database.synchronizationItemDao()
            Timber.d("CashlessSyncService: Syncing ${items.size} items")

            val cashless = cashlessDao.findCashlessByIds(itemIds)
            val serverResponse = application.httpClient.synchronizeCashless(cashless)

            if (serverResponse.isSuccessful) {
                val updatedCount = cashlessDao.setSyncTrueByIds(itemIds)
                synchronizationItemDao.deleteByIds(ids)
                Timber.d("CashlessSyncService: Synched $updatedCount Cashless")
                withContext(Dispatchers.Main) {
                    application.eventBus.post(CashlessNotification.buildCashlessCompleted())
                }
            } else
                Timber.e(serverResponse.errorBody().toString())
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Deletes pending orders older than 120 minutes; a run at 14:00 passes 12:00 as the cutoff.
     */
    private suspend fun clearOldPendingOrders(application: ElbetoApplication) {
        try {
            val orderDao = application.database.orderDao()
            val minutesAgo = LocalDateTime.now().minusMinutes(120)
            val deletedOrdersCount = orderDao.deleteOldPendingOrders(minutesAgo)
            Timber.d("DataSyncService: Deleted $deletedOrdersCount old pending orders")
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private suspend fun clearOldCashlessTransactionsWithoutId(application: ElbetoApplication) {
        try {
            val cashlessTransactionDao = application.database.cashlessTransactionDao()
            // Cutoff is 15 minutes back; a run at 14:00 passes 13:45.
            val minutesAgo = LocalDateTime.now().minusMinutes(15)
            val oldCashless = cashlessTransactionDao.findOldCashlessTransactionsWithoutTagId(minutesAgo)
            // Only transactions for which pending() is true are deleted, even among those returned
            // as lacking a tag id; if none match, deleteByIds gets an empty list.
            val idsToDelete = oldCashless.filter{it.pending()}.map{ it.id }
            val deletedCount = cashlessTransactionDao.deleteByIds(idsToDelete)
            Timber.d("DataSyncService: Deleted $deletedCount old cashless transactions without id")
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Deletes every row of the order, cashless transaction, cashless and returned-products tables;
     * doWork calls it only when the queue is empty and no cashier is open.
     */
    private suspend fun clearTables(application: ElbetoApplication){
        application.database.orderDao().deleteAll()
        application.database.cashlessTransactionDao().deleteAll()
        application.database.cashlessDao().deleteAll()
        application.database.returnedProductsDao().deleteAll()
    }

    /**
     * Returns the interval, 10000, that this job reports to BaseCoroutineService.
     */
    override fun getInterval(): Long {
        return 10000
    }
}
