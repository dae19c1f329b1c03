/*
 * Records a CV entered for a transaction and marks that transaction paid. If the order is then
 * fully paid, it closes and saves the order. Everything happens in place on an IO coroutine: the
 * current cashier's action list, the given transaction and the given order are all changed.
 * Afterwards it posts true to onCvAdded.
 */
package br.com.elbeto.pos.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.entity.Action
import br.com.elbeto.pos.entity.Order
import br.com.elbeto.pos.entity.Transaction
import br.com.elbeto.pos.enumeration.ActionEnum
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum
import br.com.elbeto.pos.services.PaymentService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TransactionDetailsViewModel : ViewModel() {

    private val _onCvAdded = MutableLiveData<Boolean>()

    val onCvAdded: LiveData<Boolean>
        get() = _onCvAdded

    fun addCvToTransaction(
        application: ElbetoApplication,
        order: Order,
        transaction: Transaction,
        cv: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {

            // Logs
            val currentCashier = application.currentCashier
            val currentUserTechnician =  application.currentUserTechnician
            // The CV insertion is logged as an action on the current cashier under the current
            // technician. The same cv and user are also stored in the transaction's params.
            val cvAction = Action(ActionEnum.CV_INSERT, currentUserTechnician)
            cvAction.params["cv"] = cv
            currentCashier.actions.add(cvAction)
            transaction.params["cv"] = cv
            transaction.params["user"] = currentUserTechnician

            // The status is set before order.isPaymentCompleted is read, so that check runs with
            // this transaction already marked PAID.
            transaction.status = PaymentStatusTypeEnum.PAID

            // Finish order if everything is paid
            if (order.isPaymentCompleted) {
                order.paymentStatus = PaymentStatusTypeEnum.PAID
                // Pending transactions are removed before saving. For example, statuses PAID,
                // PENDING, PAID leave two transactions.
                order.transactions = order.transactions.filter { it.status != PaymentStatusTypeEnum.PENDING }
                PaymentService().savePaymentSuspend(
                    application = application,
                    order = order,
                )
            }

            // True is posted whether or not the order was completed and saved.
            _onCvAdded.postValue(true)
        }
    }
}
