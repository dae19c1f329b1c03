/*
 * Shows the details of a cashless tag received in the intent and offers two ways to return it.
 * Both ways hand off to the cashless action screen with a RETURN_TAG transaction paid in money.
 * The plain return button does this at once with a zero amount. The residual button first asks the
 * view model for the current cashier, and the observer set up in setupObservers decides whether
 * the cash drawer can pay out. The remaining balance read in onCreate is shared by the display and
 * that check.
 */
package br.com.elbeto.pos.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import br.com.elbeto.pos.BuildConfig
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.databinding.ActivityCashlessDetailsBinding
import br.com.elbeto.pos.entity.AssocOperationPaymentMethod
import br.com.elbeto.pos.entity.Cashier
import br.com.elbeto.pos.entity.CashlessTransaction
import br.com.elbeto.pos.enumeration.CashlessActionEnum
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum
import br.com.elbeto.pos.listeners.DebouncedOnClickListener
import br.com.elbeto.pos.model.CashlessMoneyContent
import br.com.elbeto.pos.util.FormatUtils
import br.com.elbeto.pos.util.GeneralUtils
import br.com.elbeto.pos.viewModel.CashlessReturnTagDetailsViewModel
import java.math.BigDecimal
import org.apache.commons.lang3.ObjectUtils
import org.bson.types.ObjectId

class CashlessReturnTagDetailsActivity : BaseActivity() {

    private lateinit var application: ElbetoApplication
    private lateinit var binding: ActivityCashlessDetailsBinding
    private lateinit var viewModel: CashlessReturnTagDetailsViewModel
    /**
     * Null when the intent carries no CashlessMoneyContent extra or one of another type.
     */
    private var cashlessMoneyContent: CashlessMoneyContent? = null
    private var remaining: BigDecimal = BigDecimal.ZERO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        application = applicationContext as ElbetoApplication
        // Without an acquirer the screen closes before binding and viewModel are assigned, so
        // nothing after this may run.
        if (!application.containsAcquirer()) {
            finish()
            return
        }
        viewModel = ViewModelProvider(this)[CashlessReturnTagDetailsViewModel::class.java]
        cashlessMoneyContent =
            intent.getSerializableExtra("cashlessMoneyContent") as? CashlessMoneyContent
        // A missing extra gives zero remaining, so the screen shows a zero balance and the
        // residual check only needs to cover the tag price.
        remaining = cashlessMoneyContent?.remaining ?: BigDecimal.ZERO
        binding = ActivityCashlessDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.returnTagResidualBtn.visibility = View.VISIBLE
        binding.returnTagBtn.visibility = View.VISIBLE
        binding.tagId.text = cashlessMoneyContent?.id
        binding.tagSerial.text = cashlessMoneyContent?.serial
        binding.tagStatus.text = cashlessMoneyContent?.status?.name
        binding.cashlessReceiptBtn.visibility = View.GONE
        binding.cashlessDetailsRemaining.text = FormatUtils.formatPrice(remaining)

        // Registered before the click listeners, so the cashier result requested by the residual
        // button always has a handler.
        setupObservers()

        binding.returnTagResidualBtn.setOnClickListener(DebouncedOnClickListener {
            viewModel.getCurrentCashier(application)
        })

        binding.returnTagBtn.setOnClickListener(DebouncedOnClickListener {
            GeneralUtils.startCashlessActionActivity(
                this,
                BigDecimal.ZERO,
                CashlessActionEnum.RETURN_TAG,
                AssocOperationPaymentMethod.getMoneyPaymentMethod(),
                newCashlessTransaction(
                    BigDecimal.ZERO, cashlessMoneyContent!!
                ), intent
            )
            // Finishing after the hand-off removes this screen from the back stack.
            finish()
        })
    }

    /**
     * Builds a money-paid, PAID RETURN_TAG transaction for the tag, flagged as not yet synched,
     * recording the given value. The tag id must be a valid ObjectId hex string, or the ObjectId
     * constructor throws.
     */
    private fun newCashlessTransaction(
        value: BigDecimal, cashlessMoneyContent: CashlessMoneyContent
    ): CashlessTransaction {
        val cashlessTransaction = application.createCashlessTransaction()
        val transaction = GeneralUtils.createSuccessTransaction(
            value,
            AssocOperationPaymentMethod.getMoneyPaymentMethod(),
            BuildConfig.VERSION_NAME
        )
        cashlessTransaction.tagId = ObjectId(cashlessMoneyContent.id)
        cashlessTransaction.transaction = transaction
        cashlessTransaction.action = CashlessActionEnum.RETURN_TAG
        cashlessTransaction.isSynched = false
        cashlessTransaction.paymentStatus = PaymentStatusTypeEnum.PAID
        return cashlessTransaction
    }

    private fun setupObservers() {
        val currentCashier = viewModel.currentCashier
        // Once the cashier is loaded, refund the residual plus tag price only if the cash drawer covers it
        currentCashier.observe(this) { cashier: Cashier ->
            if (cashier.totalMoneyRemaining >= remaining.add(application.deviceConfiguration.operation.cashlessTagPrice ?: BigDecimal.ZERO) && !ObjectUtils.isEmpty(cashlessMoneyContent)) {
                // Example: remaining 10.00 and tag price 5.00 start the action with 15.00, while
                // the transaction records only the 10.00 remaining. A drawer holding 15.00 passes;
                // 14.99 does not. A null tag price counts as zero.
                GeneralUtils.startCashlessActionActivity(
                    this,
                    remaining.add(
                        application.deviceConfiguration.operation.cashlessTagPrice ?: BigDecimal.ZERO
                    ),
                    CashlessActionEnum.RETURN_TAG,
                    AssocOperationPaymentMethod.getMoneyPaymentMethod(),
                    newCashlessTransaction(
                        remaining, cashlessMoneyContent!!
                    ), intent
                )
                finish()
            } else {
                // Also reached when there is no tag content, and it shows the same cash message.
                // The activity stays open, so the user can press the button again.
                GeneralUtils.startErrorActivity(
                    this, "Dinheiro em caixa insuficiente\n" + "Favor realizar suprimento"
                )
            }
        }
    }

}
