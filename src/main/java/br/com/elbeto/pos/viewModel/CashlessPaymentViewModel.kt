/*
 * Runs a cashless payment in two stages. createCashlessTransaction builds a pending transaction
 * and saves it as a suspended cashless transaction on the IO dispatcher. It then starts
 * executePayment on the main thread. executePayment subscribes to the acquirer's payment stream,
 * and each emission either carries a Transaction in customContent or only a text message. A
 * Transaction replaces the pending one under the same id and is persisted before onSuccess fires.
 * A text message goes to onMessage, and errors go to onError. One shared disposable tracks the
 * live subscription.
 */
package br.com.elbeto.pos.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.entity.AssocOperationPaymentMethod
import br.com.elbeto.pos.entity.CashlessTransaction
import br.com.elbeto.pos.entity.Transaction
import br.com.elbeto.pos.enumeration.CashlessActionEnum
import br.com.elbeto.pos.exceptions.CardException
import br.com.elbeto.pos.services.CashlessTransactionService
import br.com.elbeto.pos.util.GeneralUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.apache.commons.lang3.ObjectUtils
import org.bson.types.ObjectId

class CashlessPaymentViewModel : ViewModel() {
    private val _onSuccess = MutableLiveData<CashlessTransaction>()
    private val _onMessage = MutableLiveData<String>()
    private val _onError = MutableLiveData<String>()

    val onSuccess: LiveData<CashlessTransaction> get() = _onSuccess
    val onMessage: LiveData<String> get() = _onMessage
    val onError: LiveData<String> get() = _onError

    /**
     * This holds only the most recent acquirer subscription. It is replaced on each payment and
     * disposed in onCleared.
     */
    var disposable: Disposable? = null

    /**
     * Método que prepara a transação para cashless e também realiza o pagamento na adquirente
     * em questão.
     */
    fun createCashlessTransaction(
        application: ElbetoApplication,
        value: BigDecimal,
        paymentMethod: AssocOperationPaymentMethod,
        action: CashlessActionEnum
    ) {
        viewModelScope.launch(Dispatchers.IO) {

            val transaction = GeneralUtils.createPendingTransaction(value,paymentMethod, application.versionName)
            val cashlessTransaction = application.createCashlessTransaction()
            val cashlessTransactionService = CashlessTransactionService()
            // The cashless record starts with the same status as the freshly created pending
            // transaction.
            cashlessTransaction.paymentStatus = transaction.status
            cashlessTransaction.transaction = transaction
            cashlessTransaction.action = action
            // The record is saved before the acquirer is contacted, so a stored entry exists for
            // the payment while it is in progress.
            cashlessTransactionService.saveSuspendedCashlessTransaction(application,cashlessTransaction)

            // executePayment is started from the main thread. The subscription itself moves the
            // acquirer call onto the io scheduler.
            launch(Dispatchers.Main) {
                executePayment(application, value, paymentMethod, cashlessTransaction)
            }

        }
    }

    /**
     * Método que realiza o pagamento na adquirente da transação cashless
     */
    private fun executePayment(
        application: ElbetoApplication,
        value: BigDecimal,
        paymentMethod: AssocOperationPaymentMethod,
        cashlessTransaction: CashlessTransaction
    ) {
        // Any earlier subscription is disposed first, so callbacks from a previous payment stop
        // reaching the LiveData fields.
        disposable?.dispose()
        disposable = application.acquirer.executePayment(ObjectId(), value, paymentMethod, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { acquirerMessage ->
                    if (ObjectUtils.isNotEmpty(acquirerMessage.customContent)) {
                        viewModelScope.launch(Dispatchers.IO) {
                            val cashlessTransactionService = CashlessTransactionService()
                            val transaction = acquirerMessage.customContent as Transaction
                            // The new transaction takes the id of the pending one saved at
                            // creation, so the update overwrites that stored transaction.
                            transaction.id = cashlessTransaction.transaction.id
                            cashlessTransaction.transaction = transaction
                            cashlessTransaction.paymentStatus = transaction.status
                            cashlessTransactionService.updateCashlessTransactions(application, listOf(cashlessTransaction))
                            // postValue is used because this coroutine runs on the IO dispatcher.
                            _onSuccess.postValue(cashlessTransaction)
                        }
                    } else {
                        _onMessage.postValue(acquirerMessage.message)
                    }
                },
                { t ->
                    if (t is CardException) {
                        // Setting the value directly works here because observeOn delivers errors
                        // on the main thread. A code "X" with message "Y" shows as "X - Y".
                        _onError.value = "${t.code} - ${t.message}"
                        return@subscribe
                    }
                    _onError.postValue(t.message)
                })
    }

    override fun onCleared() {
        // The subscription is disposed before the ViewModel goes away, so no callback posts to it
        // afterwards.
        disposable?.dispose()
        super.onCleared()
    }
}
