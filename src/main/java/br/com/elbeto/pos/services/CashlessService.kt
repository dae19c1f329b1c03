/*
 * Saves or updates a cashless record and queues a CASHLESS synchronization entry for it, chaining
 * both writes in one Completable so that the entry follows the database write.
 */
package br.com.elbeto.pos.services

import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.entity.Cashless
import br.com.elbeto.pos.enumeration.SynchronizationItemTypeEnum
import io.reactivex.rxjava3.core.Completable

class CashlessService {

    private val synchronizationService = SynchronizationService()

    fun save(application: ElbetoApplication, cashless: Cashless): Completable {
        // Mutates the caller's object, so the record is written as not yet synchronized; the id in
        // the pair below is read when this method runs.
        cashless.isSynched = false
        return application.database.cashlessDao().insertAll(cashless)
            .concatWith(synchronizationService.saveNewSynchronization(application,
                cashless.id to SynchronizationItemTypeEnum.CASHLESS))
    }

    fun update(application: ElbetoApplication, cashless: Cashless): Completable {
        cashless.isSynched = false
        return application.database.cashlessDao().update(cashless)
            .concatWith(synchronizationService.saveNewSynchronization(application,
                cashless.id to SynchronizationItemTypeEnum.CASHLESS))
    }
}
