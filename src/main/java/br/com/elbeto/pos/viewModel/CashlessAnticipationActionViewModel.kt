/*
 * Turns a cashless anticipation into a bonus tag. executeAnticipation asks the acquirer to create
 * a tag holding the balance minus the tag price. When the result carries a Transaction,
 * saveOperations records it as a paid anticipation and stores the tag with the holder's contact
 * data. Acquirer and storage work run on the IO scheduler, and results are published on the main
 * thread through message, success or error LiveData, with every subscription kept in one
 * CompositeDisposable.
 */
package br.com.elbeto.pos.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.entity.CashlessAnticipation
import br.com.elbeto.pos.entity.Transaction
import br.com.elbeto.pos.enumeration.CashlessActionEnum
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum
import br.com.elbeto.pos.services.CashlessService
import br.com.elbeto.pos.services.CashlessTransactionService

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.math.BigDecimal

import org.bson.types.ObjectId

class CashlessAnticipationActionViewModel : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private val _messageLiveData = MutableLiveData<String>()
    val messageLiveData: LiveData<String> = _messageLiveData

    private val _successLiveData = MutableLiveData<String>()
    val successLiveData: LiveData<String> = _successLiveData

    private val _errorLiveData = MutableLiveData<Throwable>()
    val errorLiveData: LiveData<Throwable> = _errorLiveData

    fun executeAnticipation(application: ElbetoApplication, anticipation: CashlessAnticipation) {
        // A missing tag price counts as zero, so the whole balance goes onto the tag.
        val cashlessTagPrice = application.deviceConfiguration.operation.cashlessTagPrice ?: BigDecimal.ZERO
        val acquirer = application.acquirer
        // The tag price is deducted from the value credited to the bonus tag
        val value = anticipation.balance.subtract(cashlessTagPrice)
        val createTagDisposable = acquirer.createBonusTag(value).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ acquirerTransactionResult ->
                val transaction = acquirerTransactionResult.customContent
                // Only a result whose custom content is a Transaction leads to saving; any other
                // result just shows its message.
                if (transaction is Transaction) {
                    saveOperations(application, anticipation, transaction)
                } else {
                    _messageLiveData.value = acquirerTransactionResult.message
                }
            }, {
                _errorLiveData.value = it
            })
        compositeDisposable.add(createTagDisposable)
    }

    private fun saveOperations(
        application: ElbetoApplication,
        anticipation: CashlessAnticipation,
        transaction: Transaction
    ) {
        val cashlessTransactionService = CashlessTransactionService()
        val cashlessService = CashlessService()

        transaction.status = PaymentStatusTypeEnum.PAID
        transaction.addCashlessAnticipationId(anticipation.id)

        val cashlessTransaction = application.createCashlessTransaction()
        cashlessTransaction.transaction = transaction
        // The recorded total is the full balance, not the reduced value sent to the tag, so in the
        // example above it stays 50.00.
        transaction.total = anticipation.balance
        cashlessTransaction.action = CashlessActionEnum.ANTICIPATION
        cashlessTransaction.paymentStatus = PaymentStatusTypeEnum.PAID
        // The acquirer's tag id string becomes the ObjectId for both records; a string that is not
        // a valid ObjectId makes the constructor throw.
        cashlessTransaction.tagId = ObjectId(transaction.cashlessTagId)

        val cashless = application.createCashless()
        cashless.id = ObjectId(transaction.cashlessTagId)
        cashless.serial = transaction.cashlessSerial

        cashless.name = anticipation.name
        cashless.document = anticipation.document
        cashless.email = anticipation.email
        cashless.phone = anticipation.phone

        val saveTransaction =
            cashlessTransactionService.saveNewCashlessTransaction(application, cashlessTransaction)

        // The cashless record is saved only after the transaction save finishes; a failure in the
        // first stops the chain and is reported through errorLiveData.
        val saveDisposable = saveTransaction
            .concatWith(cashlessService.save(application, cashless))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _successLiveData.value = "Operação concluída com sucesso!"
            }, {
                _errorLiveData.value = it
            })
        compositeDisposable.add(saveDisposable)
    }
}
