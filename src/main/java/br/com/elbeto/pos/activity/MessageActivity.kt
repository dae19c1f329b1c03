/*
 * Shows pending notification messages and keeps the screen open until the operator acknowledges
 * them. MessageViewModel prepares the messages from the application, and confirming marks them
 * read. Blocking notifications first require the authorization check from GeneralUtils against the
 * sales panel's technician list. When the view model reports success, a configuration-change
 * success notification is posted on the event bus and the screen finishes.
 */
package br.com.elbeto.pos.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.databinding.ActivityMessageBinding
import br.com.elbeto.pos.notifications.DeviceConfigurationChangeNotification
import br.com.elbeto.pos.util.GeneralUtils
import br.com.elbeto.pos.viewModel.MessageViewModel

class MessageActivity: BaseActionActivity() {

    private lateinit var binding: ActivityMessageBinding
    private lateinit var viewModel: MessageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val application = application as ElbetoApplication

        viewModel = ViewModelProvider(this)[MessageViewModel::class.java]
        viewModel.processNotifications(application)

        setupObservers()
        binding.confirmButton.setOnClickListener {
            // value is a nullable Boolean, and a null value is treated as non-blocking.
            if (viewModel.isBlockingNotification.value == true) {
                GeneralUtils.validateAuthorization(this, { viewModel.markAsRead(application) }, application.deviceConfiguration.salesPanel.technicians)
                return@setOnClickListener
            }

            viewModel.markAsRead(application)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {}

    private fun setupObservers() {
        viewModel.message.observe(this) { message ->
            binding.textViewMessages.visibility = View.VISIBLE
            binding.textViewMessages.text = message
        }

        viewModel.success.observe(this) {
            val application = application as ElbetoApplication
            application.eventBus.post(DeviceConfigurationChangeNotification.SUCCESS)
            finish()
        }
    }
}
