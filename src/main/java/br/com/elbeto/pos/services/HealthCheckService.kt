/*
 * Times a call to the backend health endpoint, stores each successful ping as a Network row and
 * posts a connection status on the event bus from the main thread. A failed response or any
 * exception is reported as disconnected.
 */
package br.com.elbeto.pos.services

import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.entity.Network
import br.com.elbeto.pos.notifications.NetworkStatusNotification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.bson.types.ObjectId
import timber.log.Timber
import java.time.LocalDateTime

class HealthCheckService : BaseCoroutineService() {

    /**
     * 1 * 60 * 1000 = 60,000 ms, one minute.
     */
    override fun getInterval() = 1 * 60 * 1000L

    override suspend fun doWork(application: ElbetoApplication) {
        try {
            val start = System.currentTimeMillis()
            val response = application.httpClient.healthCheck()

            if (response.isSuccessful) {
                val end = System.currentTimeMillis()
                // The ping covers the whole HTTP call, e.g. start 1000 and end 1350 give 350 ms.
                val ping = end - start
                Timber.d("HealthCheck: Ping: $ping")
                // blockingAwait holds this coroutine until the insert finishes, so the status is
                // posted only after the row is stored.
                application.database.networkDao().insertAll(Network().apply {
                    id = ObjectId(); createdAt = LocalDateTime.now(); this.ping = ping.toDouble(); serial = application.serial
                }).blockingAwait()

                withContext(Dispatchers.Main) {
                    // The check is strict, so exactly 1000 ms still counts as connected.
                    if (ping > 1000) {
                        application.eventBus.post(NetworkStatusNotification.buildUnstable())
                    } else {
                        application.eventBus.post(NetworkStatusNotification.buildConnected())
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    application.eventBus.post(NetworkStatusNotification.buildDisconnected())
                }
                Timber.e(response.errorBody()?.toString())
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                application.eventBus.post(NetworkStatusNotification.buildDisconnected())
            }
            Timber.e(e, "Error on HealthCheck: ${e.message}")
        }
    }
}
