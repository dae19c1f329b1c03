/*
 * Runs a cashless transfer for the Customer passed in the intent and shows its progress. The
 * isNewTag extra decides whether the view model runs executeTransferInsertAndCreate or
 * executeInsertTransfer. View-model messages update the status text. Success opens the success
 * screen and closes this one, while an error opens CashlessErrorActivity for a result that either
 * reruns the same operation or closes the screen.
 */
package br.com.elbeto.pos.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.databinding.ActivityCashlessActionBinding
import br.com.elbeto.pos.enumeration.ErrorActivityResult
import br.com.elbeto.pos.model.Customer
import br.com.elbeto.pos.util.GeneralUtils
import br.com.elbeto.pos.viewModel.CashlessTransferActionViewModel

class CashlessTransferActionActivity : BaseActionActivity() {

    private lateinit var binding: ActivityCashlessActionBinding
    private lateinit var viewModel: CashlessTransferActionViewModel
    private val elbetoApplication by lazy {
        application as ElbetoApplication
    }
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCashlessActionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[CashlessTransferActionViewModel::class.java]

        binding.cashlessActionCancel.setOnClickListener {
            // Asks the acquirer to cancel its current cashless transaction before closing the
            // screen.
            elbetoApplication.acquirer.cancelCurrentCashlessTransaction()
            finish()
        }

        val customer = intent.getSerializableExtra("customer") as Customer
        // The same isNewTag choice is repeated on retry, so both branches must stay in step.
        if (intent.getBooleanExtra("isNewTag", false))
            viewModel.executeTransferInsertAndCreate(elbetoApplication, customer)
        else
            viewModel.executeInsertTransfer(elbetoApplication, customer)

        setupObservers()
        // Launchers must be registered before the activity reaches STARTED. LiveData only delivers
        // to started observers, so launcher is assigned before the error observer can use it.
        setupErrorResultLauncher(customer)
    }

    private fun setupObservers() {
        viewModel.messageLiveData.observe(this) {
            binding.cashlessActionText.setText(it)
        }
        viewModel.successLiveData.observe(this) {
            GeneralUtils.startSuccessActivity(this, it)
            finish()
        }
        viewModel.errorLiveData.observe(this) {
            val intent = Intent(this, CashlessErrorActivity::class.java)
            intent.putExtra("message", it.message)
            // The outcome of the error screen is handled by the launcher set up in
            // setupErrorResultLauncher.
            launcher.launch(intent)
        }
    }

    private fun setupErrorResultLauncher(customer: Customer) {
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code, such as back returning RESULT_CANCELED, leaves this screen
            // open without retrying.
            if (it.resultCode == RESULT_OK) {
                when (it.data?.getSerializableExtra("result") as ErrorActivityResult) {
                    ErrorActivityResult.TRY_AGAIN ->
                        if (intent.getBooleanExtra("isNewTag", false))
                            viewModel.executeTransferInsertAndCreate(elbetoApplication, customer)
                        else
                            viewModel.executeInsertTransfer(elbetoApplication, customer)
                    ErrorActivityResult.CANCEL -> finish()
                    else -> {}
                }
            }
        }
    }
}
