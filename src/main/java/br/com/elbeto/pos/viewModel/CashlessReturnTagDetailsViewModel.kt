/*
 * Looks up the open cashier on the IO dispatcher, has CashierService compute its values, and
 * publishes the result to observers on the main thread through a read-only LiveData.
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

class CashlessReturnTagDetailsViewModel : ViewModel() {

    private val _currentCashier: MutableLiveData<Cashier> = MutableLiveData()

    val currentCashier: LiveData<Cashier>
        get() = _currentCashier

    fun getCurrentCashier(application: ElbetoApplication) {
        val cashierService = CashierService()
        val cashierDao = application.database.cashierDao()

        viewModelScope.launch(Dispatchers.IO) {
            // With no open cashier the coroutine ends here, and currentCashier keeps its previous
            // value or stays unset.
            val currentCashier = cashierDao.findOpenedCashierSuspend() ?: return@launch
            cashierService.calculateValues(application, currentCashier)
            // LiveData.value may only be set on the main thread.
            launch(Dispatchers.Main) {
                _currentCashier.value = currentCashier
            }
        }
    }

}
