package br.com.elbeto.pos.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.model.DrawerInfo
import br.com.elbeto.pos.services.CashierService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class DrawerBaseViewModel : ViewModel() {

    private val _drawerInfo = MutableLiveData<DrawerInfo>()
    val drawerInfo: LiveData<DrawerInfo>
        get() = _drawerInfo

    private val _onDeviceBlocked = MutableLiveData<Boolean>()
    val onDeviceBlocked: LiveData<Boolean>
        get() = _onDeviceBlocked

    /**
     * Counts the orders of the current cashier: all of them, the refunded and the approved ones.
     */
    fun getDrawerInfo(application: ElbetoApplication) {
        // Read on the caller thread, before the coroutine starts.
        val cashierId = application.currentCashier.id
        viewModelScope.launch(Dispatchers.IO) {
            val orderDao = application.database.orderDao()
            _drawerInfo.postValue(
                DrawerInfo(
                    totalOrders = orderDao.findOrdersByCashierIdSuspend(cashierId).size,
                    refundedOrders = orderDao.getRefundedOrdersQtt(cashierId),
                    approvedOrders = orderDao.getApprovedOrdersQtt(cashierId)
                )
            )
        }
    }

    /**
     * Same as DeviceConfigurationSyncService on a blocked device: closes the cashier and drops the
     * stored configuration, then tells the observer. If closing fails, nothing is cleared or told.
     */
    fun blockDevice(application: ElbetoApplication) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                CashierService().closeCashier(application)
                application.database.deviceConfigurationDao().clearTable()
                _onDeviceBlocked.postValue(true)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
