/*
 * Persists cashless transactions and records CASHLESS_TRANSACTION synchronization entries for
 * them, in both Rx and suspending forms. Each path first sets isSynched to false on the objects
 * passed in, then writes through the DAO, then records synchronization. The batch update queues
 * only non-pending transactions and marks just those synchronized at the end.
 */
package br.com.elbeto.pos.services

import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.entity.CashlessTransaction
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum
import br.com.elbeto.pos.enumeration.SynchronizationItemTypeEnum
import io.reactivex.rxjava3.core.Completable

class CashlessTransactionService {

    private val synchronizationService = SynchronizationService()

    fun saveNewCashlessTransaction(
        application: ElbetoApplication,
        cashlessTransaction: CashlessTransaction
    ): Completable {
        cashlessTransaction.isSynched = false
        // The chain records the entry only after the insert completes; if the DAO returns null,
        // the method returns an already completed Completable and records no entry.
        return application.database.cashlessTransactionDao().insertAll(cashlessTransaction)
            ?.concatWith(
                synchronizationService.saveNewSynchronization(
                    application,
                    cashlessTransaction.id to SynchronizationItemTypeEnum.CASHLESS_TRANSACTION
                )
            ) ?: Completable.complete()
    }

    suspend fun saveSuspendedCashlessTransaction(
        application: ElbetoApplication,
        cashlessTransaction: CashlessTransaction
    ) {
        cashlessTransaction.isSynched = false
        application.database.cashlessTransactionDao()
            .insertSuspend(cashlessTransaction)
        // Runs only after the insert returns, so if the insert throws, no entry is recorded.
        synchronizationService.saveNewSynchronizationSuspend(
            application = application,
            Pair(cashlessTransaction.id, SynchronizationItemTypeEnum.CASHLESS_TRANSACTION)
        )
    }

    fun updateCashlessTransaction(
        application: ElbetoApplication,
        cashlessTransaction: CashlessTransaction
    ): Completable {
        cashlessTransaction.isSynched = false
        return application.database.cashlessTransactionDao().update(cashlessTransaction)
            ?.concatWith(
                synchronizationService.saveNewSynchronization(
                    application,
                    cashlessTransaction.id to SynchronizationItemTypeEnum.CASHLESS_TRANSACTION
                )
            ) ?: Completable.complete()
    }

    suspend fun updateCashlessTransactions(
        application: ElbetoApplication,
        cashlessTransactions: List<CashlessTransaction>
    ) {
        for (cashlessTransaction in cashlessTransactions)
            cashlessTransaction.isSynched = false
        application.database.cashlessTransactionDao().updateAll(cashlessTransactions)

        // Pending transactions are saved unsynchronized but get no entry. For example, three
        // updated transactions with one PENDING yield two entries and two ids flagged below.
        val transactionsReadyToBeSent = cashlessTransactions
            .filter { it.paymentStatus != PaymentStatusTypeEnum.PENDING }

        synchronizationService.saveNewSynchronizationSuspend(application,
            *transactionsReadyToBeSent.map {
                it.id to SynchronizationItemTypeEnum.CASHLESS_TRANSACTION
            }.toTypedArray()
        )
        // Runs last, so only the non-pending rows end up flagged as synchronized, replacing the
        // false written by updateAll.
        application.database.cashlessTransactionDao()
            .setSyncTrueByIds(transactionsReadyToBeSent.map { it.id })
    }
}
