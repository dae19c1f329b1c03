/*
 * Shows the balance, id, serial and status of a cashless tag received as a serialized
 * CashlessMoneyContent extra, and lets the user open its receipt printing.
 */
package br.com.elbeto.pos.activity

import android.os.Build
import android.os.Bundle
import br.com.elbeto.pos.databinding.ActivityCashlessDetailsBinding
import br.com.elbeto.pos.listeners.DebouncedOnClickListener
import br.com.elbeto.pos.model.CashlessMoneyContent
import br.com.elbeto.pos.util.FormatUtils
import br.com.elbeto.pos.util.GeneralUtils

class CashlessDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityCashlessDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCashlessDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        var cashless: CashlessMoneyContent? = null

        if (intent != null)
            // Android 13 (TIRAMISU) and later use the typed getSerializableExtra overload; older
            // versions use the untyped call with a cast.
            cashless = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getSerializableExtra("cashlessMoneyContent", CashlessMoneyContent::class.java)
            else
                intent.getSerializableExtra("cashlessMoneyContent") as CashlessMoneyContent

        // With no content, the views keep their layout defaults and the receipt button gets no
        // listener.
        if (cashless != null) {
            setViewContent(cashless)
        }
    }

    private fun setViewContent(cashless: CashlessMoneyContent) {
        binding.cashlessDetailsRemaining.setText(FormatUtils.formatPrice(cashless.remaining))
        binding.tagId.setText(cashless.id)
        binding.tagSerial.setText(cashless.serial)
        binding.tagStatus.setText(cashless.status.name)
        // The print screen receives only the tag id, not the full content.
        binding.cashlessReceiptBtn.setOnClickListener(DebouncedOnClickListener {
            GeneralUtils.startPrintCashlessReceiptActivity(this@CashlessDetailsActivity, cashless.id)
        })
    }
}
