/*
 * Queues entities for synchronization by inserting one SynchronizationItem per id and type pair
 * into the local database, either as an RxJava Completable or as a suspend call.
 */
package br.com.elbeto.pos.services

import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.entity.SynchronizationItem
import br.com.elbeto.pos.enumeration.SynchronizationItemTypeEnum
import io.reactivex.rxjava3.core.Completable
import org.bson.types.ObjectId
import java.time.LocalDateTime

class SynchronizationService {
    /**
     * Items are built when this method is called, not when the returned Completable is subscribed,
     * so their timestamps reflect call time.
     */
    fun saveNewSynchronization(application: ElbetoApplication, vararg pairs: Pair<ObjectId, SynchronizationItemTypeEnum>): Completable {
        return application.database.synchronizationItemDao().insertAll(
            *pairs.map { (id, type) ->
                SynchronizationItem().apply {
                    // createdAt and updatedAt come from separate now() calls and can differ
                    // slightly.
                    this.createdAt = LocalDateTime.now()
                    this.updatedAt = LocalDateTime.now()
                    this.entityType = type
                    this.itemId = id
                }
            }.toTypedArray()
        )
    }

    suspend fun saveNewSynchronizationSuspend(
        application: ElbetoApplication,
        vararg pairs: Pair<ObjectId, SynchronizationItemTypeEnum>) {
        application.database.synchronizationItemDao().insertAllSuspend(
            *pairs.map { (id, type) ->
                SynchronizationItem().apply {
                    this.createdAt = LocalDateTime.now()
                    this.updatedAt = LocalDateTime.now()
                    this.entityType = type
                    this.itemId = id
                }
            }.toTypedArray()
        )
    }

}
