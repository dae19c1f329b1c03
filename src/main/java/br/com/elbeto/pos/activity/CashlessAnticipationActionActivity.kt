/*
 * Runs a cashless anticipation received in the intent and reports how it ends. onCreate starts the
 * view model's execution and then attaches observers. Progress messages go to the text view.
 * Success opens the success screen and returns the anticipation with RESULT_OK. An error opens
 * CashlessErrorActivity, whose answer either retries the same anticipation or closes this screen.
 * The cancel button asks the acquirer to cancel the current cashless transaction and then
 * finishes.
 */
package br.com.elbeto.pos.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.databinding.ActivityCashlessActionBinding
import br.com.elbeto.pos.entity.CashlessAnticipation
import br.com.elbeto.pos.enumeration.ErrorActivityResult
import br.com.elbeto.pos.util.GeneralUtils
import br.com.elbeto.pos.viewModel.CashlessAnticipationActionViewModel

class CashlessAnticipationActionActivity : BaseActionActivity() {

    private lateinit var viewModel: CashlessAnticipationActionViewModel

    private lateinit var binding : ActivityCashlessActionBinding
    private lateinit var launcher: ActivityResultLauncher<Intent>
    private lateinit var anticipation: CashlessAnticipation

    /**
     * Lazy, so the cast runs on first use, after the activity is attached to its application.
     */
    private val elbetoApplication: ElbetoApplication by lazy { application as ElbetoApplication }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCashlessActionBinding.inflate(layoutInflater)
        // BaseActionActivity does not override setContentView, so no toolbar or title setup
        // happens here.
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(CashlessAnticipationActionViewModel::class.java)

        binding.cashlessActionCancel.setOnClickListener {
            elbetoApplication.acquirer.cancelCurrentCashlessTransaction()
            finish()
        }

        // Callers must put a CashlessAnticipation under the anticipation key. A missing extra
        // makes this cast throw.
        anticipation = intent.getSerializableExtra("anticipation") as CashlessAnticipation

        viewModel.executeAnticipation(elbetoApplication, anticipation)
        setupObservers()
        // Registered in onCreate, before the activity starts. The error observer only runs once
        // the activity is started, so launcher is set by then.
        setupErrorResultLauncher(anticipation)
    }



    private fun setupObservers() {
        viewModel.messageLiveData.observe(this@CashlessAnticipationActionActivity) {
            binding.cashlessActionText.setText(it)
        }
        // The success screen is started first. The caller then gets back the same anticipation
        // under the same key.
        viewModel.successLiveData.observe(this) { message ->
            GeneralUtils.startSuccessActivity(this, message)
            val intent = Intent()
            intent.putExtra("anticipation", anticipation)
            setResult(RESULT_OK, intent)
            finish()
        }
        // Every error opens the error screen, and the user's choice comes back through launcher.
        viewModel.errorLiveData.observe(this@CashlessAnticipationActionActivity) { error ->
            val intent = Intent(this@CashlessAnticipationActionActivity, CashlessErrorActivity::class.java)
            intent.putExtra("message", error.message)
            launcher.launch(intent)
        }
    }


    private fun setupErrorResultLauncher(anticipation: CashlessAnticipation) {
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                // The error screen must return an ErrorActivityResult under the result key.
                val result = data?.getSerializableExtra("result") as ErrorActivityResult
                when (result) {
                    // Retries with the same anticipation. The observers attached once in onCreate
                    // pick up the new attempt's messages.
                    ErrorActivityResult.TRY_AGAIN -> viewModel.executeAnticipation(
                        elbetoApplication,
                        anticipation
                    )
                    ErrorActivityResult.CANCEL -> finish()
                    else -> null
                }
            }

        }
    }




}
