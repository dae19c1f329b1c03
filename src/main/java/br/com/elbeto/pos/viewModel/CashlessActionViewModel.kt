/*
 * Cancels the running cashless payment at the acquirer and posts a cashless-completed event on the
 * application event bus. It then reports the cancellation, with its optional cause, to observers
 * of onCancel.
 */
package br.com.elbeto.pos.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.notifications.CashlessNotification

class CashlessActionViewModel : ViewModel() {

    private val _onCancel = MutableLiveData<Pair<Boolean, Throwable?>>();
    val onCancel: LiveData<Pair<Boolean, Throwable?>>
        get() = _onCancel

    fun cancelPayment(application: ElbetoApplication, error: Throwable?) {
        // Any exception from the acquirer is swallowed, so the event and the LiveData update still
        // happen even if the cancel call fails.
        try {
            application.acquirer.cancelCurrentCashlessTransaction()
        } catch (_: Exception) {
        }
        val event = CashlessNotification.buildCashlessCompleted()
        application.eventBus.post(event)
        // The flag is always true here, and the second element is the error passed in, which may
        // be null.
        _onCancel.value = Pair(true, error)
    }

}
