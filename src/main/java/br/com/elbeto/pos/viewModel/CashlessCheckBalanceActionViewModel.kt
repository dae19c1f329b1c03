/*
 * Asks the acquirer for a cashless balance and sends the outcome to one of three LiveData streams.
 * The acquirer call runs on the IO scheduler and its result is delivered on the main thread.
 */
package br.com.elbeto.pos.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.model.CashlessMoneyContent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class CashlessCheckBalanceActionViewModel : ViewModel() {
    private var disposable: Disposable? = null

    private val _success = MutableLiveData<CashlessMoneyContent>()
    val success: LiveData<CashlessMoneyContent> = _success

    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    fun checkBalance(application: ElbetoApplication) {
        val acquirer = application.acquirer
        // Disposes any earlier check so only the latest result reaches the observers.
        disposable?.dispose()
        disposable = acquirer!!.checkCashlessContent()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A returned message takes priority over content. Content is read as
                // CashlessMoneyContent only when there is no message.
                if (it.message != null) {
                    _message.value = it.message!!
                } else {
                    _success.value = it.customContent as CashlessMoneyContent
                }
            }, {
                _error.value = it.message
            })
    }

    /**
     * Disposing here stops a pending check from setting values after the ViewModel is gone.
     */
    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
