/*
 * Runs a cashless balance check and sends the user to the next screen from the result. onCreate
 * inflates the layout and wires the cancel button to the acquirer. It registers observers on the
 * view model's success, message and error LiveData before calling checkBalance. Success or error
 * opens another screen and finishes this one, while message only rewrites the status text.
 */
package br.com.elbeto.pos.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.databinding.ActivityCashlessActionBinding
import br.com.elbeto.pos.util.GeneralUtils
import br.com.elbeto.pos.viewModel.CashlessCheckBalanceActionViewModel

class CashlessCheckBalanceActionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCashlessActionBinding
    private lateinit var viewModel: CashlessCheckBalanceActionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCashlessActionBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[CashlessCheckBalanceActionViewModel::class.java]
        // The cast assumes the manifest declares ElbetoApplication as the application class; any
        // other class throws ClassCastException here.
        val application = applicationContext as ElbetoApplication

        binding.cashlessActionCancel.setOnClickListener {
            try {
                // Any exception is swallowed, so cancel always reaches finish.
                application.acquirer.cancelCurrentCashlessTransaction()
            } catch (e: Exception) {
                // The screen still closes when the acquirer cannot cancel the read.
            }
            finish()
        }

        setContentView(binding.root)

        setupObservers()

        viewModel.checkBalance(application)

    }

    private fun setupObservers() {

        viewModel.success.observe(this) {
            // The emitted value is passed straight to the details screen. Finishing afterwards
            // keeps this screen off the back stack.
            GeneralUtils.startCashlessDetailsActivity(this, it)
            finish()
        }

        viewModel.message.observe(this){
            binding.cashlessActionText.setText(it)
        }

        viewModel.error.observe(this){
            GeneralUtils.startErrorActivity(this,it)
            finish()
        }
    }
}
