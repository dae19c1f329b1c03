/*
 * Shared base for screens with a toolbar. Passing a root view to setContentView wires the toolbar
 * and title from the layout. On totem devices it also adds immersive mode and an inactivity timer.
 * The timer is rebuilt in each onResume, reset on user interaction and stopped in onPause. When it
 * fires, it clears the current order, posts an order-clear notification on the event bus and
 * closes the screen.
 */
package br.com.elbeto.pos.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import br.com.elbeto.pos.R
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.notifications.OrderNotification
import br.com.elbeto.pos.util.TimerManager
import com.google.android.material.appbar.MaterialToolbar

open class BaseActivity : AppCompatActivity() {

    /**
     * Stays null on non-totem devices, so the safe calls in onResume, onUserInteraction and
     * onPause do nothing there.
     */
    private var timer: TimerManager? = null

    private lateinit var application: ElbetoApplication
    private var toolbarTitle: TextView? = null

    private var toolbar: MaterialToolbar? = null

    /**
     * Only this View overload is hooked, so a layout set by resource id skips the toolbar and
     * title setup.
     */
    override fun setContentView(view: View) {
        super.setContentView(view)
        setupToolbar()
        setupTitle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before onResume and hideSystemUI read it, or the lateinit access
        // throws.
        application = applicationContext as ElbetoApplication
    }

    override fun onResume() {
        super.onResume()
        //Inactivity timeout only for totem devices: clears the current order and closes the screen
        if (application.deviceConfiguration.operation.isTotem) {
            // A fresh timer is built on every resume. The callback clears the order before posting
            // the notification and finishing.
            timer = TimerManager {
                application.clearCurrentOrder()
                val notification = OrderNotification.buildOrderClear()
                application.eventBus.post(notification)
                finish()
            }
        }
        timer?.resetTimer()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideSystemUI()
        }
    }

    /**
     * Android calls this for each touch, key or trackball event sent to the activity, so any input
     * calls resetTimer.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        timer?.resetTimer()
    }

    override fun onPause() {
        super.onPause()
        timer?.stopTimer()
    }

    private fun setupToolbar() {
        toolbar = findViewById(R.id.base_toolbar)
        // Layouts without base_toolbar skip padding, action bar and navigation setup, leaving
        // toolbar null.
        toolbar?.also {
            val elbetoApplication = applicationContext as ElbetoApplication
            if (elbetoApplication.deviceConfiguration.operation.isTotem) {
                val paddingTop = resources.getDimensionPixelSize(R.dimen.toolbar_padding_top)
                val paddingLeft = resources.getDimensionPixelSize(R.dimen.toolbar_padding_left)
                it.setPadding(paddingLeft, paddingTop, 0, 0)
            }

            setSupportActionBar(it)
            // The default navigation action closes the screen. Subclasses can replace it by
            // calling setupBackButton again.
            setupBackButton { finish() }
        }
    }

    /**
     * Requires a layout with base_toolbar, since the !! throws a NullPointerException when toolbar
     * is null.
     */
    protected fun setOnToolbarClicked(callback: View.OnClickListener) {
        toolbar!!.setOnClickListener(callback)
    }

    private fun setupTitle() {
        toolbarTitle = findViewById(R.id.toolbar_title)
        // Without toolbar_title the title is left alone, and setTitle would then fail on its !!
        // access.
        toolbarTitle ?: return
        toolbarTitle!!.text = activityLabel //Defined by each child on their AndroidManifest.xml
    }

    protected fun setupBackButton(onClickListener: View.OnClickListener) {
        toolbar!!.setNavigationOnClickListener(onClickListener)
    }

    protected fun setTitle(title: String) {
        toolbarTitle!!.text = title
    }

    /**
     * Looked up through the package manager by this activity's component name. If the lookup
     * throws NameNotFoundException, the stack trace is printed and the text Unknown is used
     * instead.
     */
    private val activityLabel: String
        get() {
            var label: String
            try {
                val activityInfo = packageManager.getActivityInfo(componentName, 0)
                label = activityInfo.loadLabel(this.packageManager).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                label = "Unknown"
            }
            return label
        }

    private fun hideSystemUI() {
        if (application.deviceConfiguration.operation.isTotem) {
            // Set the IMMERSIVE flag and hide the navigation bar.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }
}
