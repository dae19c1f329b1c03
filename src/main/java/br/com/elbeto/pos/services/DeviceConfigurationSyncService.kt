/*
 * Periodically pulls the device configuration from the server and replaces the stored copy when
 * the sales panel's update time differs. doWork reads the local configuration's token and the
 * in-memory device configuration, then fetches the remote one. It saves the result to the database
 * and the application, then posts a notification on the main thread. A failed HTTP response is
 * thrown and caught in the same method. A blocked device closes any open cashier, clears the
 * stored device configuration and posts BLOCKED_DEVICE; other errors are only logged.
 */
package br.com.elbeto.pos.services

import br.com.elbeto.pos.BuildConfig
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.entity.Cashier
import br.com.elbeto.pos.notifications.DeviceConfigurationChangeNotification
import br.com.elbeto.pos.util.GeneralUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.commons.lang3.ObjectUtils
import retrofit2.HttpException
import timber.log.Timber

class DeviceConfigurationSyncService : BaseCoroutineService() {

    override fun getInterval(): Long {
        return 2 * 60 * 1000
    }

    override suspend fun doWork(application: ElbetoApplication) {
        try {
            val configuration = application.database.configurationDao().findFirstSuspend()
            if (configuration == null) {
                Timber.d("Configuration not found")
                return
            }

            val deviceConfiguration = application.getDeviceConfiguration()

            if (deviceConfiguration == null) {
                return
            }

            val response = application.httpClient.getDeviceConfigurationSuspend(
                configuration.token,
                BuildConfig.VERSION_NAME
            )

            // Throwing here sends non-successful responses to the HttpException handler below,
            // where the blocked-device check runs.
            if (!response.isSuccessful) {
                throw HttpException(response)
            }

            val deviceConfigurationResponse = response.body()

            if (deviceConfigurationResponse == null) {
                return
            }

            if (ObjectUtils.isEmpty(deviceConfigurationResponse)) {
                Timber.d("DeviceConfigurationResponse is empty")
                return
            }

            // Only the sales panel's updatedAt is compared, so when the timestamps are equal, any
            // other differing fields are not applied.
            if (deviceConfiguration.salesPanel.updatedAt.isEqual(deviceConfigurationResponse.salesPanel.updatedAt)) {
                Timber.d("DeviceConfiguration not changed")
                return
            }

            // While an order is open, the update is dropped rather than kept, so a later run must
            // fetch it again.
            if (application.containsCurrentOrder()) {
                Timber.d("Order in progress")
                return
            }

            application.database.deviceConfigurationDao()
                .insertAllSuspend(deviceConfigurationResponse)
            application.setDeviceConfiguration(deviceConfigurationResponse)

            withContext(Dispatchers.Main) {
                // A closed sales panel is reported as EXPIRED_TOKEN even though the new
                // configuration has already been saved.
                if (deviceConfigurationResponse.salesPanel.isClosed) {
                    application.eventBus.post(DeviceConfigurationChangeNotification.EXPIRED_TOKEN)
                } else {
                    application.eventBus.post(DeviceConfigurationChangeNotification.SUCCESS)
                }
            }

            Timber.d("DeviceConfiguration updated")
        } catch (e: HttpException) {
            if (GeneralUtils.isBlockedDevice(e)) {
                // Blocked device: close the cashier (if still open), drop the stored configuration and notify the UI
                val deviceConfigurationDao = application.database.deviceConfigurationDao()
                val openedCashier: Cashier? = application.database.cashierDao().findOpenedCashierSuspend()
                if (openedCashier != null) CashierService().closeCashier(application)
                deviceConfigurationDao.clearTable()
                withContext(Dispatchers.Main) {
                    application.eventBus.post(DeviceConfigurationChangeNotification.BLOCKED_DEVICE)
                }
            } else {
                Timber.e(e)
            }
        } catch (e: Exception) {
            // Any other failure, such as a database error, is only logged.
            Timber.e(e)
        }
    }
}
