/*
 * Runs a paged customer search for the device's sales panel and publishes the results, a loading
 * flag and error messages through LiveData. loadCustomers starts over at page 1 with the given
 * filter and replaces the list. loadNewPage fetches the next page and appends it to the list
 * already shown. Both share currentPage, totalPages and job, so loadCustomers must succeed first
 * for loadNewPage to know whether more pages exist.
 */
package br.com.elbeto.pos.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.model.Customer
import br.com.elbeto.pos.model.SearchRequestBody
import br.com.elbeto.pos.model.SearchResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

class CashlessTransferViewModel: ViewModel() {

    private val _customersLiveData = MutableLiveData<List<Customer>>()
    val customersLiveData: LiveData<List<Customer>> get() = _customersLiveData

    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> get() = _errorLiveData

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData

    /**
     * currentPage is the last page requested; totalPages comes from the last successful response
     * and starts at 1, so loadNewPage does nothing until a response reports more pages.
     */
    private var currentPage = 1
    private var totalPages = 1

    private var job: Job? = null

    fun loadCustomers(application: ElbetoApplication, filter: String = "") {
        _loadingLiveData.postValue(true)
        currentPage = 1
        // Cancels any search still in flight, including a page load, so a result for an older
        // filter cannot overwrite the new list.
        job?.cancel()


        job = viewModelScope.launch {
            try {
                val response: Response<SearchResponse.CustomerResponse> = application.httpClient.getCustomers(
                    application.deviceConfiguration.salesPanel.id,
                    SearchRequestBody(page = 1, q = filter)
                )

                if (response.isSuccessful) {
                    // A missing body counts as a single page, which stops further paging.
                    totalPages = response.body()?.totalPages ?: 1
                    _customersLiveData.postValue(response.body()?.content ?: emptyList())
                } else {
                    _errorLiveData.postValue(response.errorBody()?.string())
                }

                _loadingLiveData.postValue(false)
            } catch (e: CancellationException) {
                // Rethrown so a cancelled search is not reported as an error; the loading flag is
                // left for the newer request to clear.
                throw e
            } catch (e: Exception) {
                _errorLiveData.postValue(e.message)
                _loadingLiveData.postValue(false)
            }
        }
    }

    fun loadNewPage(application: ElbetoApplication, filter: String) {
        // For example, with currentPage 2 and totalPages 2 this returns without a request or a
        // loading signal.
        if (currentPage >= totalPages) return
        _loadingLiveData.postValue(true)

        // The counter is raised before the request and lowered again on any failure, so the next
        // call asks for the same page.
        currentPage++

        job = viewModelScope.launch {
            try {
                val response: Response<SearchResponse.CustomerResponse> = application.httpClient.getCustomers(
                    application.deviceConfiguration.salesPanel.id,
                    SearchRequestBody(page = currentPage, q = filter)
                )
                if (response.isSuccessful) {
                    totalPages = response.body()?.totalPages ?: 1
                    val newCustomers = response.body()?.content ?: emptyList()
                    // Joins the new page onto the current list; if nothing has been posted yet,
                    // the new page alone becomes the list.
                    val allCustomers = _customersLiveData.value?.plus(newCustomers) ?: newCustomers
                    _customersLiveData.postValue(allCustomers)
                } else {
                    currentPage--
                    _errorLiveData.postValue(response.errorBody()?.string())
                }
                _loadingLiveData.postValue(false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                currentPage--
                _errorLiveData.postValue(e.message)
                _loadingLiveData.postValue(false)
            }
        }
    }
}
