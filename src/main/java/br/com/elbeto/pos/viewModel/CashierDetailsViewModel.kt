/*
 * Backs a cashier details screen by exposing read-only LiveData views over private mutable fields,
 * which the screen observes for errors, the closed cashier, a print signal, loading state, pending
 * sync items and the total. Each public method takes the application to reach the database and
 * CashierService, and reports results only through these LiveData. Closing mixes a coroutine with
 * an RxJava Completable chain.
 */
package br.com.elbeto.pos.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.entity.Cashier
import br.com.elbeto.pos.services.CashierService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CashierDetailsViewModel : ViewModel() {
    private val _errorLiveData = MutableLiveData<String>()
    private val _cashierClosedLiveData = MutableLiveData<Cashier>()
    private val _printCashierLiveData = MutableLiveData<Boolean>()
    private val _loadingLiveData = MutableLiveData<Boolean>()
    private val _hasItemsToSync = MutableLiveData<Boolean>()
    private val _totalLiveData = MutableLiveData<BigDecimal>()

    val errorLiveData: LiveData<String> = _errorLiveData
    val cashierClosedLiveData: LiveData<Cashier> = _cashierClosedLiveData
    val printCashierLiveData: LiveData<Boolean> = _printCashierLiveData
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData
    val hasItemsToSync: LiveData<Boolean> = _hasItemsToSync
    val totalLiveData: LiveData<BigDecimal> = _totalLiveData

    /**
     * Holds the subscription made by closeCashier; each call replaces the previous reference.
     */
    private var disposable: Disposable? = null

    fun hasItemsToSync(application: ElbetoApplication) {
        viewModelScope.launch {
            val dao = application.database.synchronizationItemDao()
            val items = dao.findItemsToSync()

            // Setting value directly works because viewModelScope runs on the main thread by
            // default.
            _hasItemsToSync.value = items.isNotEmpty()
        }
    }

    fun calculateTotal(application: ElbetoApplication, cashier: Cashier) {
        // Runs on the IO dispatcher, so the result must be sent with postValue rather than by
        // setting value.
        viewModelScope.launch(Dispatchers.IO) {
            val service = CashierService()

            service.calculateValues(application, cashier)

            // Reads cashier.total only after calculateValues has returned for this same cashier
            // object.
            _totalLiveData.postValue(cashier.total)
        }
    }

    /**
     * Shows loading, decides whether to wipe the stored configuration, closes the cashier through
     * the service, then clears device configuration. Only once that chain completes does it clear
     * the application's cashier and current order and publish the closed cashier.
     */
    fun closeCashier(application: ElbetoApplication) {
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)

                val cashierService = CashierService()
                val deviceConfigurationDao = application.database.deviceConfigurationDao()
                val configurationDao = application.database.configurationDao()
                val activeConfiguration = configurationDao.findFirstSuspend()
                // The stored configuration is only wiped when it is not marked to be kept
                var deleteConfiguration = if (activeConfiguration != null) {
                    when {
                        activeConfiguration.isKeepConfiguration -> Completable.complete()
                        else -> configurationDao.clearTable()
                    }
                } else null

                // Null here means no configuration row exists; an empty completion keeps the
                // concatWith chain valid.
                if (deleteConfiguration == null) {
                    deleteConfiguration = Completable.complete()
                }

                val cashier = cashierService.closeCashier(application)

                // The deletion runs only after the device configuration clear completes, and both
                // run on the IO scheduler.
                disposable = deviceConfigurationDao.clearTableCompletable()
                        .concatWith(deleteConfiguration)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            application.clearCashier()
                            application.clearCurrentOrder()

                            _cashierClosedLiveData.postValue(cashier)
                            _loadingLiveData.postValue(false)
                        }, {
                            _errorLiveData.postValue("Erro ao fechar o caixa. Tente novamente.")
                            _loadingLiveData.postValue(false)
                        })
            } catch (ex: Exception) {
                _errorLiveData.postValue("Erro ao fechar o caixa. Tente novamente.")
                _loadingLiveData.postValue(false)
            }
        }
    }

    fun printCashier(application: ElbetoApplication, cashier: Cashier) {
        // A closed cashier prints with its existing values, while an open one is recalculated
        // first with loading shown around the work.
        if (cashier.closedAt != null) {
            _printCashierLiveData.postValue(true)
        } else {
            viewModelScope.launch {
                _loadingLiveData.postValue(true)

                val service = CashierService()

                service.calculateValues(application, cashier)

                _loadingLiveData.postValue(false)

                _printCashierLiveData.postValue(true)
            }
        }
    }
}
