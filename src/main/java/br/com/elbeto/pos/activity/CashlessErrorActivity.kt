/*
 * Shows an optional error message and returns the user's choice to the caller as an
 * ErrorActivityResult under the "result" extra with RESULT_OK. CashlessClosureTagsActivity reads
 * it to retry or stop.
 */
package br.com.elbeto.pos.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import br.com.elbeto.pos.databinding.ActivityErrorBinding
import br.com.elbeto.pos.enumeration.ErrorActivityResult

class CashlessErrorActivity : BaseActionActivity() {
    private lateinit var binding: ActivityErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val message = intent.getStringExtra("message")
        val resultIntent = Intent()

        // Without a message, the text view keeps whatever visibility the layout gives it.
        if (message != null) {
            binding.errorMessage.setText(message)
            binding.errorMessage.visibility = View.VISIBLE
        }

        binding.paymentErrorTryAgain.setOnClickListener {
            resultIntent.putExtra("result", ErrorActivityResult.TRY_AGAIN)

            finishWithResult(resultIntent)
        }

        binding.paymentErrorCancel.setOnClickListener {
            resultIntent.putExtra("result", ErrorActivityResult.CANCEL)

            finishWithResult(resultIntent)
        }
    }
    /**
     * Leaving by back never reaches this method, so the caller gets the default cancelled code
     * instead of RESULT_OK.
     */
    private fun finishWithResult(resultIntent: Intent) {
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
