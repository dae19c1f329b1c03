/*
 * Decides whether the given transactions can be refunded by checking that the cashier's remaining
 * money covers their cash part. It runs on the Default dispatcher, recalculates the cashier's
 * values first, and then posts exactly one true or false to refundLiveData.
 */
package br.com.elbeto.pos.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.entity.Cashier
import br.com.elbeto.pos.entity.Transaction
import br.com.elbeto.pos.enumeration.PaymentMethodTypeEnum
import br.com.elbeto.pos.services.CashierService
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RefundViewModel : ViewModel() {

    private val _refundLiveData = MutableLiveData<Boolean>()
    val refundLiveData: LiveData<Boolean>
        get() = _refundLiveData

    fun refund(
        application: ElbetoApplication,
        cashier: Cashier,
        transactions: List<Transaction>,
    ) {

        val cashierService = CashierService()

        viewModelScope.launch(Dispatchers.Default) {
            // This runs before totalMoneyRemaining is read below, so any values it updates on the
            // cashier are already in place for the check.
            cashierService.calculateValues(application, cashier)

            // An empty list is refused, even though it would need no cash.
            if (transactions.isEmpty()) {
                _refundLiveData.postValue(false)
                return@launch
            }

            val totalMoneyRemaining = cashier.totalMoneyRemaining
            // Only cash transactions draw on the drawer. For example, a cash transaction of 10 and
            // a card transaction of 25 give cashTotal 10.
            val cashTransactions =
                transactions.filter { PaymentMethodTypeEnum.CASH.id == it.paymentMethod.id }
            var cashTotal = BigDecimal.valueOf(0)
            cashTransactions.forEach {
                cashTotal = cashTotal.add(it.total)
            }

            // Equal amounts pass: with 10 remaining and a cashTotal of 10 the result is true,
            // while 9.99 remaining gives false.
            if (totalMoneyRemaining < cashTotal) {
                _refundLiveData.postValue(false)
                return@launch
            }

            _refundLiveData.postValue(true)
            return@launch
        }
    }
}
