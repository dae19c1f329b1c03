/*
 * Empties the device configuration table off the main thread and then posts true to
 * onTablesCleared so observers can react.
 */
package br.com.elbeto.pos.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.elbeto.pos.application.ElbetoApplication
import kotlinx.coroutines.launch

class DeviceTokenViewModel: ViewModel() {
    private val _onTablesCleared = MutableLiveData<Boolean>()
    val onTablesCleared: LiveData<Boolean> = _onTablesCleared

    fun clearTables(application: ElbetoApplication) {
        viewModelScope.launch {
            application.database.deviceConfigurationDao().clearTable()
            // Posted only after clearTable returns, so nothing is posted if clearing throws.
            _onTablesCleared.postValue(true)
        }

    }
}
