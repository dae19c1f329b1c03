/*
 * Runs a loop of tag-closure operations on the card acquirer. The view model performs each close
 * and reports progress text, success or failure through three LiveData streams that this activity
 * observes. A success opens a result screen, and whenever that screen returns, the next close
 * starts. A failure opens the error screen: its TRY_AGAIN result restarts the close and its CANCEL
 * result ends the activity. The cancel button and onDestroy both ask the acquirer to abort the
 * transaction in progress.
 */
package br.com.elbeto.pos.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.ViewModelProvider
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.databinding.ActivityCashlessActionBinding
import br.com.elbeto.pos.enumeration.ErrorActivityResult
import br.com.elbeto.pos.viewModel.CashlessClosureTagViewModel

class CashlessClosureTagsActivity : BaseActionActivity() {
    private lateinit var viewModel: CashlessClosureTagViewModel
    private lateinit var application: ElbetoApplication
    private lateinit var binding: ActivityCashlessActionBinding
    private lateinit var errorLauncher: ActivityResultLauncher<Intent>
    private lateinit var successLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCashlessActionBinding.inflate(layoutInflater)
        application = applicationContext as ElbetoApplication
        viewModel = ViewModelProvider(this)[CashlessClosureTagViewModel::class.java]

        setContentView(binding.root)
        // Both launchers are registered here, before the activity is started, because AndroidX
        // only allows registerForActivityResult before the STARTED state; they must also exist
        // before any observer can call launch.
        setupErrorResultLauncher(application)
        setupSuccessResultLauncher(application)
        setupObservers()

        // Without an acquirer the activity closes at once, so neither the cancel listener nor the
        // first close is set up.
        if (!application.containsAcquirer()) {
            finish()
            return
        }

        binding.cashlessActionCancel.setOnClickListener {
            try {
                application.acquirer.cancelCurrentCashlessTransaction()
                finish()
            } catch (e: Exception) {
                // If the acquirer throws while cancelling, the activity stays open with only a
                // short toast, and the running close continues.
                Toast.makeText(this, "Aguarde", Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.executeCloseTag(application)
    }

    private fun setupObservers() {
        viewModel.onMessageLiveData.observe(this) { message ->
            binding.cashlessActionText.setText(message)
        }

        viewModel.onSuccessLiveData.observe(this) {
            // Skips opening a follow-up screen when a result arrives after finish was already
            // requested, for example just after the cancel button.
            if (isFinishing) return@observe
            val intent = Intent(this, ResultSuccessActivity::class.java)
            intent.putExtra("message", "TAG FECHADA COM SUCESSO!")
            successLauncher.launch(intent)
        }

        viewModel.onErrorLiveData.observe(this) { throwable ->
            if (isFinishing) return@observe
            val intent = Intent(this, CashlessErrorActivity::class.java)
            intent.putExtra("message", throwable.message)
            errorLauncher.launch(intent)
        }
    }

    private fun setupErrorResultLauncher(application: ElbetoApplication) {
        errorLauncher = registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                when (result.data?.getSerializableExtra("result") as ErrorActivityResult) {
                    ErrorActivityResult.TRY_AGAIN -> {
                        viewModel.executeCloseTag(application)
                    }

                    ErrorActivityResult.CANCEL -> {
                        finish()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setupSuccessResultLauncher(application: ElbetoApplication) {
        // The result code is ignored here: returning from the success screen in any way starts
        // closing the next tag.
        successLauncher = registerForActivityResult(StartActivityForResult()) {
            viewModel.executeCloseTag(application)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same acquirer check as onCreate; failures while cancelling are dropped because
        // the activity is already being destroyed.
        if (application.containsAcquirer()) {
            try {
                application.acquirer.cancelCurrentCashlessTransaction()
            } catch (e: Exception) {
            }
        }
    }
}
