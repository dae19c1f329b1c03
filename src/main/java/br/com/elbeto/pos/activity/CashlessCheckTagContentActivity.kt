/*
 * Waits for the acquirer to read a cashless tag and routes the result. The acquirer's tagContent
 * stream is subscribed on the IO scheduler and observed on the main thread. Each AcquirerMessage
 * either updates the status text or, when it carries CashlessMoneyContent, ends the screen with a
 * navigation. The subscription is kept in disposable so onDestroy can stop it before cancelling
 * the acquirer transaction.
 */
package br.com.elbeto.pos.activity

import android.os.Bundle
import android.widget.Toast
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.databinding.ActivityCashlessActionBinding
import br.com.elbeto.pos.enumeration.CashlessStatusEnum
import br.com.elbeto.pos.model.AcquirerMessage
import br.com.elbeto.pos.model.CashlessMoneyContent
import br.com.elbeto.pos.util.GeneralUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

class CashlessCheckTagContentActivity : BaseActionActivity() {

    private lateinit var binding: ActivityCashlessActionBinding
    private lateinit var application: ElbetoApplication
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        application = applicationContext as ElbetoApplication

        // Without an acquirer the activity finishes before inflating or subscribing, so disposable
        // stays null.
        if (!application.containsAcquirer()) {
            finish()
            return
        }

        binding = ActivityCashlessActionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.cashlessActionCancel.setOnClickListener {
            // If cancelling throws, the screen stays open and only a short "Aguarde" toast is
            // shown, unlike the balance screen, which closes anyway.
            try {
                application.acquirer.cancelCurrentCashlessTransaction()
                finish()
            } catch (e: Exception) {
                Toast.makeText(this, "Aguarde", Toast.LENGTH_SHORT).show()
            }
        }

        disposable = application.acquirer.tagContent.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { it: AcquirerMessage ->
                if (it.customContent is CashlessMoneyContent) {
                    // The progress text is cleared before this screen hands off to the next one.
                    binding.cashlessActionText.setText("");
                    // Only ACTIVATED continues to the return-tag details; every other status opens
                    // the payment error screen instead.
                    if (CashlessStatusEnum.ACTIVATED == (it.customContent as CashlessMoneyContent).status) {
                        GeneralUtils.startCashlessReturnTagDetailsActivity(
                            this,
                            it.customContent as CashlessMoneyContent
                        )
                        finish()
                    } else {
                        callPaymentErrorActivity("Tag não ativada")
                    }
                } else {
                    // Messages without money content are progress updates from the acquirer, so
                    // their text is shown as is.
                    binding.cashlessActionText.setText(it.message)
                }
            }, Consumer<Throwable> { t: Throwable ->
                disposable?.dispose()
                // A throwable with a null message falls back to the fixed text.
                callPaymentErrorActivity(t.message ?: "Erro desconhecido")
            }, Action {
                // Completion only disposes, so the screen stays open with its last text.
                disposable?.dispose()
            })
    }

    override fun onDestroy() {
        // Disposing first stops callbacks from touching the destroyed activity. Any failure in the
        // later cancel is ignored.
        disposable?.dispose()
        super.onDestroy()
        try {
            application.acquirer.cancelCurrentTransaction()
        } catch (e: Exception) {

        }
    }

    /**
     * Every failure path here opens the payment error screen and closes this activity.
     */
    private fun callPaymentErrorActivity(message: String) {
        GeneralUtils.startCashlessPaymentErrorActivity(this, message)
        finish()
    }

}
