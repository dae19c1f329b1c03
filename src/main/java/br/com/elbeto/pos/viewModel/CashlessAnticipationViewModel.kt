/*
 * Drives a paged, searchable list of cashless anticipations for the device's sales panel and lets
 * the screen drop single entries locally. A fresh search resets paging and replaces the list, and
 * later pages are appended after it. Both loads share one job slot and the page counters, so the
 * order of calls matters. Loading and error states are published beside the list for the UI to
 * observe.
 */
package br.com.elbeto.pos.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.entity.CashlessAnticipation
import br.com.elbeto.pos.model.SearchRequestBody

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CashlessAnticipationViewModel: ViewModel() {

    /**
     * The single in-flight request. A new search cancels it, and page loads are refused while it
     * is active, so two responses never both write the list.
     */
    private var job: Job? = null
    private val _anticipations = MutableLiveData<List<CashlessAnticipation>>(emptyList())
    val anticipations: LiveData<List<CashlessAnticipation>> = _anticipations

    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> = _errorLiveData

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    /**
     * The last page requested. It starts at 1, and a failed page load rolls it back.
     */
    private var currentPage = 1

    /**
     * Taken from each successful response. It falls back to 1 when the body has no value, which
     * stops further paging.
     */
    private var totalPages = 1

    fun loadAnticipations(application: ElbetoApplication, filter: String = "") {
        _loadingLiveData.postValue(true)
        // Cancelling before the counter reset keeps a stale page response from appending to the
        // new search's results.
        job?.cancel()
        currentPage = 1
        job = viewModelScope.launch {
            try {
                val response = application.httpClient.getAnticipations(
                    application.deviceConfiguration!!.salesPanel.id,
                    SearchRequestBody(
                        page = 1,
                        q = filter
                    )
                )

                if (response.isSuccessful) {
                    totalPages = response.body()?.totalPages ?: 1
                    val list = response.body()?.content ?: emptyList()
                    _anticipations.postValue(list)
                } else {
                    _errorLiveData.postValue(response.errorBody()?.toString())
                }
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                // Cancellation is rethrown so a superseded search ends quietly instead of
                // reporting an error or clearing the loading flag.
                if (e is CancellationException) throw e
                _errorLiveData.postValue(e.message)
                _loadingLiveData.postValue(false)
            }
        }
    }

    fun loadNewPage(application: ElbetoApplication, filter: String) {
        // With currentPage 2 and totalPages 3, this call loads page 3. The next call then sees 3
        // >= 3 and returns. It also returns while the first search is still running.
        if (currentPage >= totalPages || job?.isActive == true) {
            return
        }
        _loadingLiveData.postValue(true)
        // The counter moves forward before the request is sent, so the request body below reads
        // the new page number.
        currentPage += 1
        job = viewModelScope.launch {
            try {
                val response = application.httpClient.getAnticipations(
                    application.deviceConfiguration!!.salesPanel.id,
                    SearchRequestBody(
                        page = currentPage,
                        q = filter
                    )
                )

                if (response.isSuccessful) {
                    totalPages = response.body()?.totalPages ?: 1
                    val newList = response.body()?.content ?: emptyList()
                    val currentList = _anticipations.value
                    val finalList = if (currentList != null) {
                        // The new page is appended after the items already shown, keeping server
                        // order across pages.
                        currentList + newList
                    } else {
                        newList
                    }
                    _anticipations.postValue(finalList)
                } else {
                    // Rolling the counter back lets the next scroll retry the same page instead of
                    // skipping it.
                    currentPage -= 1
                    _errorLiveData.postValue(response.errorBody()?.toString())
                }
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                currentPage -= 1
                _errorLiveData.postValue(e.message)
                _loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Removes the item only from the local list, matching by id. Only the first match is removed,
     * and nothing is posted when the id is absent.
     */
    fun removeItem(anticipation: CashlessAnticipation) {
        var items: MutableList<CashlessAnticipation> = mutableListOf()
        if (_anticipations.value != null) {
            items = _anticipations.value!!.toMutableList()
        }
        val indexToRemove = items.indexOfFirst { it.id == anticipation.id }
        if (indexToRemove >= 0) {
            items.removeAt(indexToRemove)
            _anticipations.postValue(items)
        }
    }

}
