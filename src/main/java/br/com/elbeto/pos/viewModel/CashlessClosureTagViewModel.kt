/*
 * Closes a cashless tag through the acquirer and records the closure. When the acquirer returns
 * money content, a CLOSED, PAID transaction is built from it, the current cashier is updated for
 * the tag closure, and both are saved together. Any other result is shown as a message, and
 * failures at either stage go to the error stream. Every subscription is kept in one container
 * that is cleared with the ViewModel.
 */
package br.com.elbeto.pos.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.elbeto.pos.BuildConfig
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.entity.Cashier
import br.com.elbeto.pos.entity.CashlessTransaction
import br.com.elbeto.pos.enumeration.CashlessActionEnum
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum
import br.com.elbeto.pos.model.CashlessMoneyContent
import br.com.elbeto.pos.services.CashierService
import br.com.elbeto.pos.services.CashlessTransactionService
import br.com.elbeto.pos.util.GeneralUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.bson.types.ObjectId

class CashlessClosureTagViewModel : ViewModel() {

    private val _onSuccessLiveData = MutableLiveData<Boolean>()
    /**
     * These are exposed as MutableLiveData, so observers could also write to them.
     */
    val onSuccessLiveData : MutableLiveData<Boolean> = _onSuccessLiveData

    private val _onErrorLiveData = MutableLiveData<Throwable>()
    val onErrorLiveData : MutableLiveData<Throwable> = _onErrorLiveData

    private val _onMessageLiveData = MutableLiveData<String>()
    val onMessageLiveData : MutableLiveData<String> = _onMessageLiveData

    /**
     * Holds both the acquirer and the save subscriptions, so one clear in onCleared releases all
     * of them.
     */
    private val compositeDisposable = CompositeDisposable()

    fun executeCloseTag(application: ElbetoApplication) {
        val closeTags = application.acquirer!!.executeCashlessCloseTags()
        val disposable = closeTags.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The save path runs only for money content. Any other result is treated as a
                // message, which may be null.
                if (it.customContent is CashlessMoneyContent) {
                    val currentCashier = application.currentCashier
                    // The transaction is built from the acquirer content before the cashier is
                    // changed, and both objects are then passed to the save.
                    val cashlessTransaction = createCashlessTransaction(application, it.customContent as CashlessMoneyContent)
                    currentCashier.processTagClosure()
                    save(application, currentCashier, cashlessTransaction)
                } else {
                    _onMessageLiveData.postValue(it.message)
                }
            }, {
                _onErrorLiveData.postValue(it)
            })
        compositeDisposable.add(disposable)
    }

    private fun save(application: ElbetoApplication, cashier: Cashier, cashlessTransaction: CashlessTransaction) {
        val cashierService = CashierService()
        val cashlessTransactionService = CashlessTransactionService()
        // Merges the cashier update and the transaction insert into one subscription, so a failure
        // in either reaches the same error LiveData.
        val disposable = cashierService.updateCashier(application, cashier)
            .mergeWith(cashlessTransactionService.saveNewCashlessTransaction(application, cashlessTransaction))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _onSuccessLiveData.postValue(true)
            }, {
                _onErrorLiveData.postValue(it)
            })
        compositeDisposable.add(disposable)
    }

    private fun createCashlessTransaction(application: ElbetoApplication, cashlessMoneyContent: CashlessMoneyContent): CashlessTransaction {
        val cashlessTransaction = application.createCashlessTransaction()
        // The transaction amount is the tag's remaining balance, paid with the application's
        // cashless payment method.
        val transaction = GeneralUtils.createSuccessTransaction(cashlessMoneyContent.remaining, application.cashlessPaymentMethod, BuildConfig.VERSION_NAME)
        transaction.addCashlessTagId(cashlessMoneyContent.id)
        transaction.addCashlessSerial(cashlessMoneyContent.serial)
        // The bson ObjectId constructor throws on a string that is not a valid id, and that would
        // break out of this success callback.
        cashlessTransaction.tagId = ObjectId(cashlessMoneyContent.id)
        cashlessTransaction.transaction = transaction
        cashlessTransaction.action = CashlessActionEnum.CLOSED
        cashlessTransaction.paymentStatus = PaymentStatusTypeEnum.PAID
        // New closures start unsynched.
        cashlessTransaction.isSynched = false
        return cashlessTransaction
    }

    override fun onCleared() {
        // clear disposes all held subscriptions but leaves the container usable.
        compositeDisposable.clear()
        super.onCleared()
    }

}
