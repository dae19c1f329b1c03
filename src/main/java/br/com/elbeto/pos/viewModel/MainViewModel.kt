package br.com.elbeto.pos.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.elbeto.pos.application.ElbetoApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {

    private val _hasUnreadMessages = MutableLiveData<Boolean>()
    val hasUnreadMessages: LiveData<Boolean>
        get() = _hasUnreadMessages

    /**
     * Stores the messages of the device configuration (the server's "notifications") and then
     * reports whether any stored message is still unread. Messages already stored keep their read
     * state, since the insert ignores existing ids.
     */
    fun insertNewMessages(application: ElbetoApplication) {
        // Read on the caller thread; a configuration without messages stores nothing.
        val messages = application.deviceConfiguration.messages.orEmpty()
        viewModelScope.launch(Dispatchers.IO) {
            val messageDao = application.database.messageDao()
            messageDao.insertMessagesSuspend(messages)
            _hasUnreadMessages.postValue(messageDao.hasUnreadMessagesSuspend())
        }
    }

    fun markAsFalse() {
        _hasUnreadMessages.value = false
    }
}
