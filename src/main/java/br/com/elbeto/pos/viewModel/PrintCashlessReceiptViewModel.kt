/*
 * Fetches the cashless receipt for a tag through the application's HTTP client and publishes
 * either the receipt body or an error message to observers.
 */
package br.com.elbeto.pos.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.model.CashlessReceipt
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class PrintCashlessReceiptViewModel: ViewModel() {

    private val _success = MutableLiveData<CashlessReceipt>()
    val success: LiveData<CashlessReceipt> get() = _success

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> get() = _error

    fun printReceipt(application: ElbetoApplication, tagId: String) {
        // Launching without a dispatcher uses viewModelScope's main dispatcher, which is why value
        // is assigned directly instead of posted.
        viewModelScope.launch {
            try {
                val response = application.httpClient.syncCashlessReceipt(tagId)
                if (response.isSuccessful) {
                    _success.value = response.body()
                } else {
                    // On a non-successful response, the error body text is published; it is null
                    // when the response has no error body.
                    _error.value = response.errorBody()?.string()
                }
            } catch (e: UnknownHostException) {
                // A failed host lookup gets a fixed no-connection message. Any other exception
                // publishes its own message, which can also be null.
                _error.value = "Sem conexão com a internet"
            } catch (e: Exception) {
                _error.value = e.message
            }
        }
    }

}
