/*
 * Runs the print step for a cashless receipt identified by a "tagId" intent extra. The view model
 * loads the receipt, and the success observer hands it to a background thread. That thread renders
 * it through printerBuilder into currentBitmap and passes the bitmap to the application's
 * acquirer. An acquirer success returns RESULT_OK with a "success" extra. A missing tag, a view
 * model error, an acquirer error or a thrown exception each opens the error screen with a message
 * and closes this activity.
 */
package br.com.elbeto.pos.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.databinding.ActivityPrintCashlessContentBinding
import br.com.elbeto.pos.listeners.AcquirerMessageListener
import br.com.elbeto.pos.model.AcquirerMessage
import br.com.elbeto.pos.model.CashlessReceipt
import br.com.elbeto.pos.printer.PrinterBuilder
import br.com.elbeto.pos.util.GeneralUtils
import br.com.elbeto.pos.viewModel.PrintCashlessReceiptViewModel
import java.util.concurrent.Executors

class PrintCashlessReceiptActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPrintCashlessContentBinding
    private lateinit var viewModel: PrintCashlessReceiptViewModel
    private lateinit var printerBuilder: PrinterBuilder
    /**
     * Written by printCashlessReceipt immediately before print reads it, and stays null until a
     * receipt has been rendered.
     */
    private var currentBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPrintCashlessContentBinding
            .inflate(layoutInflater)
        printerBuilder = PrinterBuilder(this)
        viewModel = ViewModelProvider(this)[PrintCashlessReceiptViewModel::class.java]

        setContentView(binding.root)

        setupObservers()

        val tagId = intent.getStringExtra("tagId")

        // Without the extra, no request is made and the screen ends through the error activity
        // with a fixed message.
        tagId?.let {
            viewModel.printReceipt(application as ElbetoApplication, it)
        } ?: run {
            GeneralUtils.startErrorActivity(this, "TagId não informado")
            finish()
        }
    }

    private fun setupObservers() {
        viewModel.success.observe(this) { cashlessReceipt ->
            val executor = Executors.newSingleThreadExecutor()
            executor.execute {
                printCashlessReceipt(cashlessReceipt)
            }
            executor.shutdown()
        }

        viewModel.error.observe(this) { error ->
            GeneralUtils.startErrorActivity(this, error)
            finish()
        }
    }

    private fun printCashlessReceipt(cashlessReceipt: CashlessReceipt) {
        // The receipt is appended to the builder's buffer, and build turns that buffer into the
        // bitmap print sends.
        printerBuilder.addCashlessReceipt(cashlessReceipt)
        currentBitmap = printerBuilder.build()
        print()
    }

    private fun callPrintSuccess() {
        val returnIntent = Intent()
        returnIntent.putExtra("success", true)
        // The caller sees RESULT_OK with "success" set to true.
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    private fun print() {
        try {
            val acquirer = (applicationContext as ElbetoApplication).acquirer
            acquirer.print(this, currentBitmap, object : AcquirerMessageListener() {
                override fun success(message: AcquirerMessage) {
                    // The buffer is cleared only on success, so after an acquirer error the
                    // builder still holds this receipt's content.
                    printerBuilder.clearBuffer()
                    callPrintSuccess()
                    finish()
                }

                override fun error(message: AcquirerMessage) {
                    GeneralUtils.startErrorActivity(
                        this@PrintCashlessReceiptActivity,
                        message.message
                    )
                    finish()
                }
            })
        } catch (e: Exception) {
            GeneralUtils.startErrorActivity(this, "Problema ao imprimir, " + e.message)
            finish()
        }
    }
}
