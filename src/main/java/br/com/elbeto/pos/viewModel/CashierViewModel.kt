/*
 * Loads the currently opened cashier from the database on the IO dispatcher and has CashierService
 * calculate its values. It then publishes the cashier on the main thread through the read-only
 * currentCashier LiveData.
 */
package br.com.elbeto.pos.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.entity.Cashier
import br.com.elbeto.pos.services.CashierService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CashierViewModel : ViewModel() {
    private val _currentCashier = MutableLiveData<Cashier>()
    val currentCashier: LiveData<Cashier>
        get() = _currentCashier

    fun getCurrentCashier(application: ElbetoApplication) {
        val service = CashierService()
        val dao = application.database.cashierDao()
        viewModelScope.launch(Dispatchers.IO) {
            // When no opened cashier exists, nothing is posted and observers keep whatever value
            // they had before.
            dao.findOpenedCashierSuspend()?.let { cashier ->
                service.calculateValues(application, cashier)
                // LiveData.value may only be set on the main thread, so the result is handed back
                // from the IO coroutine.
                launch(Dispatchers.Main) {
                    _currentCashier.value = cashier
                }
            }

        }
    }
}
