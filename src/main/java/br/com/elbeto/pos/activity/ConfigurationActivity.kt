/*
 * Shows a settings screen whose buttons open the device's network, battery, Bluetooth and cashless
 * format screens through GeneralUtils. It also has a hidden toolbar gesture. Each toolbar tap goes
 * through startTimer, which raises clickCount and restarts a one-second coroutine that sets it
 * back to zero. Once five taps land close enough together, a password dialog opens. The listener
 * from confirmedPassword is the dialog's confirm action, and it starts CashlessAmountActivity with
 * the correctTagBalance flag set.
 */
package br.com.elbeto.pos.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.databinding.ActivityConfigurationBinding
import br.com.elbeto.pos.util.ConfirmDialogUtils
import br.com.elbeto.pos.util.GeneralUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConfigurationActivity : BaseActivity() {

    private var clickCount = 0
    private var job: Job? = null

    private val clickThreshold = 5
    private val resetDuration = 1000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityConfigurationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.networkBtn.setOnClickListener { GeneralUtils.startDeviceNetworkActivity(this) }

        binding.batteryBtn.setOnClickListener { GeneralUtils.startDeviceBatteryActivity(this) }

        binding.bluetoothBtn.setOnClickListener { GeneralUtils.startBluetoothActivity(this) }

        binding.cashlessFormatBtn.setOnClickListener { GeneralUtils.startCashlessFormatActivity(this) }

        // The listener is built once and given to the password dialog on every qualifying tap.
        val confirmedPassword = confirmedPassword()

        setOnToolbarClicked {
            startTimer()
            val application = application as ElbetoApplication
            // Example: five taps, each less than one second after the last, make clickCount 5 and
            // open the dialog. A sixth quick tap opens it again because the test is >= and not ==.
            if (clickCount >= clickThreshold) {
                ConfirmDialogUtils.openConfirmDialogPassword(
                    this,
                    confirmedPassword,
                    application.deviceConfiguration.elbetoPassword ?: "DEFAULT_PASSWORD"
                )
            }
        }

    }

    // Counts toolbar taps; the count is reset when no tap follows within resetDuration.
    private fun startTimer() {
        // Cancelling the pending reset first means only the latest tap's coroutine can zero the
        // count, so the one-second window is measured from the last tap.
        job?.cancel()

        clickCount++
        job = CoroutineScope(Dispatchers.Main).launch {
            delay(resetDuration)
            clickCount = 0
        }
    }

    private fun confirmedPassword(): View.OnClickListener {
        return View.OnClickListener { startCorrectTagBalance(this) }
    }

    private fun startCorrectTagBalance(context: Context) {
        val intent = Intent(context, CashlessAmountActivity::class.java)
        // The boolean extra is read by CashlessAmountActivity under the key correctTagBalance.
        intent.putExtra("correctTagBalance", true)
        context.startActivity(intent)
    }

}
