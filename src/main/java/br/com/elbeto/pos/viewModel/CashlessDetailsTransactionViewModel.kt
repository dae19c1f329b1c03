/*
 * Records a CV entered for an existing cashless transaction and settles it as paid. The work runs
 * on the IO dispatcher: a CV_INSERT action is added to the current cashier, the CV and the
 * technician user are written into the transaction params, and both the transaction and the
 * cashless transaction are set to PAID. Both records are then persisted, and onCvAdded is
 * signalled.
 */
package br.com.elbeto.pos.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.entity.Action
import br.com.elbeto.pos.entity.CashlessTransaction
import br.com.elbeto.pos.entity.Transaction
import br.com.elbeto.pos.enumeration.ActionEnum
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum
import br.com.elbeto.pos.services.CashierService
import br.com.elbeto.pos.services.CashlessTransactionService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CashlessDetailsTransactionViewModel : ViewModel() {

    /**
     * This is only ever posted true, after both saves have been called, so observers can treat any
     * emission as completion.
     */
    private val _onCvAdded = MutableLiveData<Boolean>()
    val onCvAdded: LiveData<Boolean>
        get() = _onCvAdded

    fun addCvToTransaction(
        application: ElbetoApplication,
        cashlessTransaction: CashlessTransaction,
        transaction: Transaction,
        cv: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val cashlessTransactionService = CashlessTransactionService()
            val cashierService = CashierService()
            val currentCashier = application.currentCashier
            val user  = application.currentUserTechnician
            val action = Action(ActionEnum.CV_INSERT, user)
            action.params["cv"] = cv
            // The action is only added to the cashier's in-memory list here. It reaches storage
            // through updateCashierSuspend below.
            currentCashier.actions.add(action)
            transaction.params["cv"] = cv
            transaction.params["user"] = user
            transaction.status = PaymentStatusTypeEnum.PAID
            cashlessTransaction.paymentStatus = PaymentStatusTypeEnum.PAID
            // The cashless transaction is re-linked to the edited transaction, so the update below
            // saves the CV and PAID status with it.
            cashlessTransaction.transaction = transaction
            cashlessTransactionService.updateCashlessTransactions(application, listOf(cashlessTransaction))
            cashierService.updateCashierSuspend(application, currentCashier)
            // postValue is needed because this runs on an IO thread, where setting the value
            // directly is not allowed.
            _onCvAdded.postValue(true)
        }
    }

}
