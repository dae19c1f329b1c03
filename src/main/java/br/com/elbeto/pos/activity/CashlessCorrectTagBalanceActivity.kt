/*
 * Asks the acquirer to set a tag's balance to the amount passed in the "correctTagBalance" extra,
 * and shows its progress. The acquirer stream is subscribed on the IO scheduler and observed on
 * the main thread. Messages without money content update the status text, and the first message
 * carrying a CashlessMoneyContent ends the activity. On error, an OK dialog recreates the
 * activity, which runs onCreate again and restarts the correction.
 */
package br.com.elbeto.pos.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.databinding.ActivityCashlessActionBinding
import br.com.elbeto.pos.model.CashlessMoneyContent
import br.com.elbeto.pos.util.OkDialogUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

class CashlessCorrectTagBalanceActivity : BaseActionActivity() {
    /**
     * Holds the single acquirer subscription so onDestroy can dispose it.
     */
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()
    private lateinit var application: ElbetoApplication
    private lateinit var handler: Handler

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        handler = Handler(Looper.getMainLooper())
        application = applicationContext as ElbetoApplication

        val bundle: Bundle? = intent.extras
        // The extra is required: with no extras the non-null assertion throws, so callers must
        // pass a BigDecimal under this key.
        val correctTagBalance: BigDecimal = bundle!!.get("correctTagBalance") as BigDecimal

        val binding = ActivityCashlessActionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.cashlessActionCancel.setOnClickListener {
            application.acquirer.cancelCurrentCashlessTransaction()
            finish()
        }

        val disposable = application.acquirer.executeCashlessCorrectTagBalance(correctTagBalance)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ acquirerMessage ->
                if (acquirerMessage.customContent is CashlessMoneyContent) {

                    val cashlessMoneyContent =
                        acquirerMessage.customContent as CashlessMoneyContent

                    Timber.d("Cashless Correct Balance", cashlessMoneyContent.remaining)

                    finish()
                } else {
                    // Null or empty messages are skipped, so the previous status text stays
                    // visible.
                    if (StringUtils.isNotEmpty(acquirerMessage.message)) {
                        binding.cashlessActionText.setText(acquirerMessage.message)
                    }
                }
            }, { throwable ->
                if (!isFinishing) {
                    val context: Context = binding.root.context
                    OkDialogUtils.openOkDialog(context, "", throwable.message, false) {
                        recreate()
                    }
                }
            })

        compositeDisposable?.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops deliveries to the views of a destroyed activity; after recreate() this
        // ends the old instance's subscription, while the new instance subscribes on its own.
        compositeDisposable?.dispose()
    }
}
