/*
 * Saves a payment on a background coroutine and reports the result through two LiveData streams: a
 * success flag and a CardException. The caller may pass a card error it already holds. The save
 * always runs first, and that error is reported only if the save itself does not throw.
 */
package br.com.elbeto.pos.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.entity.Transaction
import br.com.elbeto.pos.exceptions.CardException
import br.com.elbeto.pos.services.PaymentService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentViewModel : ViewModel() {

    private val _onPaymentSaved = MutableLiveData<Boolean>()

    val onPaymentSaved: LiveData<Boolean>
        get() = _onPaymentSaved

    private val _onPaymentError = MutableLiveData<CardException>()

    val onPaymentError: LiveData<CardException>
        get() = _onPaymentError

    fun savePayment(
        application: ElbetoApplication,
        transaction: Transaction?,
        exception: CardException?,
    ) {
        // The block runs on the IO dispatcher, not the main thread, so results are published with
        // postValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                PaymentService().savePaymentSuspend(
                    application = application,
                    transaction = transaction
                )

            } catch (e: CardException) {
                // If the save throws, the coroutine ends here, so the caller's exception is never
                // posted in that case.
                _onPaymentError.postValue(e)
                return@launch
            }

            try {
                if (exception != null) {
                    _onPaymentError.postValue(exception)
                    return@launch
                }

                _onPaymentSaved.postValue(true)

            } catch (e: CardException) {
                _onPaymentError.postValue(e)
            }
        }
    }

}
