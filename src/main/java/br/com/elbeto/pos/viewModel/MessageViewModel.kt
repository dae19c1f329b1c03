/*
 * Shows unread messages and records them as read for synchronization. processNotifications loads
 * unread messages from the local database. It posts their texts joined by newlines and whether any
 * of them blocks. markAsRead stamps the read time, technician and cashier, then queues every
 * unsynced message for synchronization and posts success. Both run on Dispatchers.IO, so results
 * are published with postValue.
 */
package br.com.elbeto.pos.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.entity.SimpleCashier
import br.com.elbeto.pos.enumeration.MessageTypeEnum
import br.com.elbeto.pos.enumeration.SynchronizationItemTypeEnum
import br.com.elbeto.pos.services.SynchronizationService

import java.time.LocalDateTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.bson.types.ObjectId

class MessageViewModel: ViewModel() {
    private val _message = MutableLiveData<String>()
    val message: LiveData<String>
        get() = _message

    private val synchronizationService = SynchronizationService()
    private val _success = MutableLiveData<Boolean> ()
    val success: LiveData<Boolean>
        get() = _success;

    private val _isBlockingNotification = MutableLiveData<Boolean>()
    val isBlockingNotification: LiveData<Boolean>
        get() = _isBlockingNotification

    fun processNotifications(application: ElbetoApplication) {
        viewModelScope.launch(Dispatchers.IO) {

            val newNotifications = application.database.messageDao().getUnRead()
            // An empty result posts an empty string and a false blocking flag.
            _message.postValue(newNotifications.joinToString("\n"){ it.message })
            _isBlockingNotification.postValue(newNotifications.any { it.type == MessageTypeEnum.NOTIFY_AND_BLOCK })
        }
    }

    fun markAsRead(application: ElbetoApplication) {
        // The cashier's id and serial are copied into a separate SimpleCashier on the calling
        // thread, before the coroutine starts.
        val simpleCashier = SimpleCashier()
        simpleCashier.id = application.currentCashier.id
        simpleCashier.serial = application.currentCashier.serial
        viewModelScope.launch(Dispatchers.IO) {
            application.database.messageDao().updateReadAtToCurrentDateTime(
                LocalDateTime.now(),
                application.getCurrentUserTechnician(),
                simpleCashier
            )

            // This runs after the update, so the unsynced query sees the read state just written.
            // Each id must be a hex string that ObjectId accepts.
            val notificationsToSync = application
                .database
                .messageDao()
                .getUnSync()
                .map { Pair(ObjectId(it.id), SynchronizationItemTypeEnum.MESSAGES) }
                .toTypedArray()

            synchronizationService.saveNewSynchronizationSuspend(application, *notificationsToSync)
            // Success is posted only after the synchronization records have been saved.
            _success.postValue(true)
        }
    }
}
