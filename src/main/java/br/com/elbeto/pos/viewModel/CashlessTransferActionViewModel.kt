/*
 * Sends a cashless transfer to the acquirer, either onto an existing tag or onto a newly created
 * bonus tag. When the acquirer answers with a Transaction, it stores a paired insert and withdraw
 * record, saves the new tag's owner if one was created, and then blocks the customer's old tag
 * over HTTP. Any other answer only posts its message. Success, error and message results go to
 * three separate LiveData streams. Every subscription is held in one CompositeDisposable, which is
 * cleared when the ViewModel is cleared.
 */
package br.com.elbeto.pos.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.entity.Transaction
import br.com.elbeto.pos.enumeration.CashlessActionEnum
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum
import br.com.elbeto.pos.model.Customer
import br.com.elbeto.pos.services.CashlessService
import br.com.elbeto.pos.services.CashlessTransactionService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.bson.types.ObjectId
import java.math.BigDecimal

class CashlessTransferActionViewModel : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private val _messageLiveData: MutableLiveData<String> = MutableLiveData()
    private val _successLiveData = MutableLiveData<String>()
    private val _errorLiveData = MutableLiveData<Throwable>()

    val messageLiveData: LiveData<String>
        get() = _messageLiveData

    val successLiveData: LiveData<String>
        get() = _successLiveData

    val errorLiveData: LiveData<Throwable>
        get() = _errorLiveData

    fun executeInsertTransfer(application: ElbetoApplication, customer: Customer) {
        val tagInsertDisposable = application.acquirer
            .executeCashlessTransferInsert(customer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only a Transaction payload leads to persistence. Any other payload is treated as
                // an informational reply and shown as a message.
                if(it.customContent is Transaction) {
                    saveOperations(application, customer, it.customContent as Transaction)
                } else {
                    _messageLiveData.value = it.message
                }
            }, {
                _errorLiveData.value = it
            })
        compositeDisposable.add(tagInsertDisposable)
    }

    fun executeTransferInsertAndCreate(application: ElbetoApplication, customer: Customer) {
        // The tag price is deducted before the new tag is created, and a null price counts as
        // zero. For example, a balance of 50 with a price of 5 gives a new tag balance of 45.
        val newBalance = customer.balance.subtract(application.deviceConfiguration.operation.cashlessTagPrice ?: BigDecimal.ZERO)
        val createTagDisposable = application.acquirer
            .createBonusTag(newBalance)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if(it.customContent is Transaction) {
                    saveOperations(application, customer, it.customContent as Transaction, true)
                } else {
                    _messageLiveData.value = it.message
                }
            }, {
                _errorLiveData.value = it
            })
        compositeDisposable.add(createTagDisposable)
    }

    /**
     * isNewTag picks the insert action and decides whether a Cashless owner record is saved before
     * the old tag is blocked.
     */
    private fun saveOperations(application: ElbetoApplication, customer: Customer, transaction: Transaction, isNewTag: Boolean = false) {
        val cashlessTransactionService = CashlessTransactionService()
        val cashlessService = CashlessService()

        // This changes the Transaction that the acquirer returned. The insert record holds that
        // same object, so its status and total follow these assignments.
        transaction.status = PaymentStatusTypeEnum.PAID

        val insertTransaction = application.createCashlessTransaction()
        insertTransaction.transaction = transaction
        // The total is set before the copy is made below, so the withdraw record also carries the
        // customer's full balance, not the reduced new tag balance.
        transaction.total = customer.balance
        insertTransaction.action = if (isNewTag) CashlessActionEnum.TRANSFER_INSERT_AND_CREATE else CashlessActionEnum.TRANSFER_INSERT
        insertTransaction.paymentStatus = PaymentStatusTypeEnum.PAID
        // The ObjectId(String) constructor needs a valid hex id and throws otherwise. That would
        // happen here, outside the Rx chain, so errorLiveData would not receive it.
        insertTransaction.tagId = ObjectId(transaction.cashlessTagId)

        val withdrawTransaction = application.createCashlessTransaction()
        // The separate copy lets the withdraw record add the old tag's serial without changing the
        // insert record's transaction.
        val withdrawTransactionEntity = transaction.copy()
        withdrawTransactionEntity.addCashlessSerial(customer.tagSerial)
        withdrawTransaction.transaction = withdrawTransactionEntity
        withdrawTransaction.tagId = ObjectId(customer.tagId)
        withdrawTransaction.action = CashlessActionEnum.TRANSFER_WITHDRAW
        withdrawTransaction.paymentStatus = PaymentStatusTypeEnum.PAID


        // This defaults to an already completed Completable, so concatWith adds no step when no
        // tag was created.
        var entryCashlessCompletable = Completable.complete()

        if (isNewTag) {
            val newCashless = application.createCashless()
            newCashless.id = ObjectId(transaction.cashlessTagId)
            newCashless.serial = transaction.cashlessSerial
            newCashless.name = customer.clientName
            newCashless.document = customer.clientDocument
            newCashless.email = customer.clientEmail
            newCashless.phone = customer.clientPhone
            entryCashlessCompletable = cashlessService.save(application, newCashless)
        }

        val insertCompletable = cashlessTransactionService.saveNewCashlessTransaction(application, insertTransaction)
        val withdrawCompletable = cashlessTransactionService.saveNewCashlessTransaction(application, withdrawTransaction)
        // The insert and withdraw saves run together through merge. The owner record is saved only
        // after both finish, and the first error ends the whole chain.
        val completable = insertCompletable
            .mergeWith(withdrawCompletable)
            .concatWith(entryCashlessCompletable)

        // The old tag is blocked only after every local save succeeds. The sales panel id is
        // converted to Int for the call.
        val returnTagDisposable = completable
            .concatWith(application.httpClient.blockTag(application.deviceConfiguration.salesPanel.id.toInt(), customer.tagId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _successLiveData.value = "Operação concluída com sucesso!"
            }, {
                _errorLiveData.value = it
            })
        compositeDisposable.add(returnTagDisposable)
    }

    /**
     * Clearing disposes any pending chains, so their callbacks can no longer post to LiveData
     * after the ViewModel is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

}
