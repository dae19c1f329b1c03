/*
 * Looks up a supporter member by CPF or CNPJ and attaches the result to the application's current
 * order. searchSupporterMember validates the document, raises loading and calls the HTTP client
 * inside viewModelScope. A successful body goes to applyDiscountCategory before success is
 * published, and failures reach error as a message string. Loading is set back to false on every
 * path that reaches the coroutine.
 */
package br.com.elbeto.pos.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.model.Customer
import br.com.elbeto.pos.model.Document
import br.com.elbeto.pos.model.MemberResponse
import br.com.elbeto.pos.util.Utils

import com.google.gson.Gson

import java.net.UnknownHostException

import kotlinx.coroutines.launch

import br.com.elbeto.pos.model.ApiErrorResponse

class MemberViewModel: ViewModel() {
    private val _error = MutableLiveData<String>()
    private val _success = MutableLiveData<Boolean>()
    private val _loading = MutableLiveData<Boolean>()

    val error: LiveData<String>
        get() = _error

    val success: LiveData<Boolean>
        get() = _success

    val loading: LiveData<Boolean>
        get() = _loading

    fun searchSupporterMember(application: ElbetoApplication, document: String) {
        // An invalid document is rejected before any request, so loading is never raised for it.
        if(!Utils.validateCPFCNPJ(document)) {
            _error.value = "Esse CPF é inválido"
            return
        }

        _loading.postValue(true)
        // viewModelScope runs on the main dispatcher, so error can be set with value inside the
        // coroutine.
        viewModelScope.launch {
            try {
                // Strips every non-digit, so "123.456.789-09" is sent as "12345678909".
                val cleanedDocument = document.replace("[^0-9]".toRegex(), "")
                val response = application.httpClient.searchMemberDiscount(
                    application.deviceConfiguration.operation.id.toString(),
                    cleanedDocument,
                )

                if(response.isSuccessful) {
                    // A successful response with no body publishes neither success nor error, only
                    // the loading reset.
                    response.body()?.let { member ->
                        applyDiscountCategory(application, member)
                        // True only when the member has at least one discount, but the member is
                        // applied to the order even when the list is null or empty.
                        _success.postValue(member.discounts?.isNotEmpty() == true)
                    }
                } else {
                    // If the error body is missing or cannot be parsed, the exception falls to the
                    // generic catch below.
                    _error.value = Gson().fromJson(response.errorBody()?.string(), ApiErrorResponse::class.java).getErrorMessage()
                }

                _loading.postValue(false)
            } catch (ex: UnknownHostException) {
                _error.value = "Sem conexão com a internet"
                _loading.postValue(false)
            } catch (ex: Exception) {
                _error.value = "Erro: ${ex.message}"
                _loading.postValue(false)
            }
        }
    }

    /**
     * The member is set on the cart before calculate so that the recomputed totals include it.
     */
    private fun applyDiscountCategory(application: ElbetoApplication, member: MemberResponse.Member) {
        if (!application.containsCurrentOrder()) {
            application.createCurrentOrder()
        }

        val order = application.currentOrder
        val customer = Customer().apply {
            this.clientName = member.name
            this.document = Document(member.document)
        }

        order.customer = customer
        order.cart.setMemberResponse(member)
        order.calculate()
    }

}
