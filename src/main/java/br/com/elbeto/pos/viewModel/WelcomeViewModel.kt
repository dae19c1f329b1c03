/*
 * Loads the stored device configuration on the IO dispatcher and reports the result through two
 * LiveData streams. It stores the configuration and the opened cashier on the application object
 * only when both are found.
 */
package br.com.elbeto.pos.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.entity.DeviceConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WelcomeViewModel : ViewModel() {

    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> = _errorLiveData

    private val _deviceConfigurationLiveData = MutableLiveData<DeviceConfiguration?>()
    val deviceConfigurationLiveData: LiveData<DeviceConfiguration?> = _deviceConfigurationLiveData

    /**
     * Each call posts to exactly one of the two streams.
     */
    fun getDeviceConfiguration(application: ElbetoApplication) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // With no opened cashier, the configuration table is cleared and null is posted,
                // so observers should read null as "no cashier", not as an error.
                val cashier = application.database.cashierDao().findOpenedCashierSuspend() ?: run {
                    application.database.deviceConfigurationDao().clearTable()
                    _deviceConfigurationLiveData.postValue(null)
                    return@launch
                }

                val deviceConfiguration = application.database.deviceConfigurationDao().findFirstSuspend()

                if(deviceConfiguration == null){
                    _errorLiveData.postValue("Erro ao buscar configurações do dispositivo")
                    return@launch
                }

                // These are set only on success, so a failed or cashier-less run leaves earlier
                // values in place.
                application.deviceConfiguration = deviceConfiguration
                application.currentCashier = cashier
                _deviceConfigurationLiveData.postValue(deviceConfiguration)
            } catch (e: Exception) {
                _errorLiveData.postValue(e.message)
            }
        }
    }

}
