/*
 * Hosts the main point-of-sale screen. In onCreate it reads whether the operation runs in ticket
 * mode and registers on the application event bus. On totem devices it also builds a TimerManager
 * whose callback clears the current order and resets the sales fragment. initActivity then shows a
 * SalesFragment in ticket mode or a CashlessFragment otherwise. Events from the bus drive the
 * screen: configuration events show loading, recreate the screen, open the expired-token dialog,
 * the notify screen or the welcome screen, and order and product events are passed on to the sales
 * fragment.
 */
package br.com.elbeto.pos.activity

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import br.com.elbeto.pos.R
import br.com.elbeto.pos.databinding.ActivityMainBinding
import br.com.elbeto.pos.fragment.CashlessFragment
import br.com.elbeto.pos.fragment.SalesFragment
import br.com.elbeto.pos.notifications.DeviceConfigurationChangeNotification
import br.com.elbeto.pos.notifications.OrderNotification
import br.com.elbeto.pos.notifications.ProductNotification
import br.com.elbeto.pos.util.GeneralUtils
import br.com.elbeto.pos.util.TimerManager
import br.com.elbeto.pos.viewModel.MainViewModel
import com.google.common.eventbus.Subscribe

class MainActivity : DrawerBaseActivity() {

    private lateinit var binding: ActivityMainBinding

    private lateinit var homeFragment: Fragment
    private lateinit var viewModel: MainViewModel

    private var timer: TimerManager? = null

    private var isTicket = false
    private var isDialogVisible = false

    /**
     * Any touch or key event restarts the totem idle timer. On non-totem devices the timer is null
     * and nothing happens.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        timer?.resetTimer()
    }

    /**
     * Stopping here and resetting in onRestart keeps the idle callback from clearing the order
     * while the activity is not visible.
     */
    override fun onStop() {
        super.onStop()
        timer?.stopTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the register call in onCreate, so an instance replaced by recreate() no
        // longer receives bus events.
        application.eventBus.unregister(this)
    }

    override fun onRestart() {
        super.onRestart()
        timer?.resetTimer()
    }

    override fun onResume() {
        super.onResume()

        // While the sales panel status is off, every resume shows the expired-token dialog unless
        // one is already open.
        if (!application.deviceConfiguration.salesPanel.isStatus) {
            if (isDialogVisible) {
                return
            }

            showExpiredTokenDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isTicket = application?.deviceConfiguration?.operation?.isTicket ?: false

        application.eventBus.register(this)

        if (application.deviceConfiguration.operation.isTotem) {
            timer = TimerManager {
                application.clearCurrentOrder()

                val salesFragment = homeFragment as? SalesFragment
                salesFragment?.resetScreen()
            }
        }

        viewModel = ViewModelProvider(this)[MainViewModel::class.java]

        viewModel.insertNewMessages(application)

        // Unread messages are reported by posting MESSAGE to the activity's own bus, and the
        // subscriber below handles that event.
        viewModel.hasUnreadMessages.observe(this) {
            if (it) {
                application.eventBus.post(DeviceConfigurationChangeNotification.MESSAGE)
            }
        }

    }

    override fun initActivity(): View {
        binding = ActivityMainBinding.inflate(layoutInflater)

        val transaction = supportFragmentManager.beginTransaction()
        // homeFragment is kept so the search, order and product calls can cast it. In cashless
        // mode the casts give null and those calls do nothing.
        homeFragment = if (isTicket) SalesFragment() else CashlessFragment()
        transaction.replace(R.id.fragmentContainerView, homeFragment)
        transaction.commit()

        return binding.root

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // In cashless mode, returning false means no options menu is shown.
        return if (isTicket) super.onCreateOptionsMenu(menu) else false
    }

    override fun onSearchQuery(text: String?) {
        (homeFragment as? SalesFragment)?.onSearchQuery(text)
    }

    private fun setupLoading() {
        GeneralUtils.setViewGone(binding.fragmentContainerView)
        GeneralUtils.setViewVisible(binding.progressBar)
    }

    /**
     * The callback runs only through validateAuthorization, which is given the sales panel's
     * technicians.
     */
    fun requireAuthorization(callback: () -> Unit) {
        GeneralUtils.validateAuthorization(this, {
            callback()
        }, application.deviceConfiguration.salesPanel.technicians)
    }

    @Subscribe
    private fun deviceConfigurationChangeNotification(notification: DeviceConfigurationChangeNotification) {
        when (notification) {
            DeviceConfigurationChangeNotification.LOADING -> setupLoading()
            DeviceConfigurationChangeNotification.SUCCESS -> {
                isDialogVisible = false
                // recreate() runs onCreate again, so the screen reloads the updated device
                // configuration, including ticket or totem mode.
                recreate()
            }
            DeviceConfigurationChangeNotification.EXPIRED_TOKEN -> {
                // The current order is dropped before the expired-token dialog appears.
                application.clearCurrentOrder()

                showExpiredTokenDialog()
            }
            DeviceConfigurationChangeNotification.MESSAGE -> {
                // The view model is reset before the notify screen opens.
                viewModel.markAsFalse()
                GeneralUtils.startNotifyActivity(this)
            }
            DeviceConfigurationChangeNotification.BLOCKED_DEVICE -> {
                GeneralUtils.startWelcomeActivity(this, "BLOCKED_DEVICE")
            }
            else -> {}
        }
    }

    private fun showExpiredTokenDialog() {
        // The flag is set before the dialog opens so a resume during the dialog does not open a
        // second one. The dialog's callback recreates the activity and clears the flag.
        isDialogVisible = true
        GeneralUtils.expiredToken(this, {
            recreate()

            isDialogVisible = false
        }, application.deviceConfiguration.salesPanel.technicians)
    }

    @Subscribe
    private fun orderNotification(orderNotification: OrderNotification) {
        (homeFragment as? SalesFragment)?.onOrderNotification(orderNotification)
    }

    @Subscribe
    private fun processProductNotification(productNotification: ProductNotification) {
        (homeFragment as? SalesFragment)?.onProcessProductNotification(productNotification)
    }


}
