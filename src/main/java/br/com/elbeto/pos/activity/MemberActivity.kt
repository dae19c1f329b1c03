/*
 * Lets the operator key in a CPF on an on-screen digit keypad, look the member up, and close the
 * screen once the lookup succeeds. Each key press rewrites the document field, and a text watcher
 * on that field re-applies the mask and clears any error. Confirm passes the masked text to
 * MemberViewModel. Its error, success and loading LiveData drive the error label, the closing path
 * and the spinner. Every successful close posts an order-update notification on the application's
 * event bus.
 */
package br.com.elbeto.pos.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import androidx.lifecycle.ViewModelProvider
import br.com.elbeto.pos.R
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.databinding.ActivityMemberBinding
import br.com.elbeto.pos.notifications.ProductNotification
import br.com.elbeto.pos.util.ConfirmDialogUtils
import br.com.elbeto.pos.util.Utils
import br.com.elbeto.pos.viewModel.MemberViewModel
import org.apache.commons.lang3.ObjectUtils

class MemberActivity : BaseActionActivity() {

    private lateinit var binding: ActivityMemberBinding
    private lateinit var viewModel: MemberViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMemberBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[MemberViewModel::class.java]
        setContentView(binding.root)
        setupImage()
        setupCpfInput()
        setupKeyboard()
        setupObservers()
    }

    /**
     * A null or empty logo leaves the layout's default image in place.
     */
    private fun setupImage() {
        val app = application as ElbetoApplication
        val logo = app.deviceConfiguration.logo

        if (!logo.isNullOrEmpty()) {
            // decodeByteArray returns null when the bytes are not a readable image, so a bad logo
            // falls back to the bundled drawable below.
            val options = BitmapFactory.Options()
            val bytes = Base64.decode(app.deviceConfiguration.logo, Base64.DEFAULT)
            // Marks the decoded bitmap's density as xhdpi instead of the default.
            options.inDensity = DisplayMetrics.DENSITY_XHIGH
            val logoBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            if (ObjectUtils.isNotEmpty(logoBitmap)) {
                binding.ivLogo.setImageBitmap(logoBitmap)
            } else {
                binding.ivLogo.setImageResource(R.drawable.logo)
            }

        }
    }

    private fun setupObservers() {
        viewModel.error.observe(this) { error ->
            binding.errorMessage.visibility = View.VISIBLE
            binding.errorMessage.text = error
        }

        // Both outcomes end in finishWithSuccess. A member without discounts first sees a notice,
        // and the screen closes only when that dialog is confirmed.
        viewModel.success.observe(this) { isSupporter ->
            if (isSupporter) {
                finishWithSuccess()
                return@observe
            }

            ConfirmDialogUtils.openConfirmDialog(this, "Aviso", "O sócio não possui descontos disponíveis.") {
                finishWithSuccess()
            }
        }

        viewModel.loading.observe(this) { isLoading ->
            binding.loading.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    private fun setupCpfInput() {
        // The mask is 14 characters long, the same limit setupKeyboard uses for a complete CPF.
        val mask = "###.###.###-##"
        binding.tvDocument.addTextChangedListener(object : TextWatcher {
            // setText inside afterTextChanged calls this watcher again straight away, and this
            // flag makes that nested call return before masking twice.
            private var isFormatting = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Any edit hides the last error, so a message stays visible only until the next
                // key press.
                binding.errorMessage.visibility = View.GONE
                binding.errorMessage.text = ""

                if (isFormatting) {
                    return
                }

                isFormatting = true

                if (s == null) {
                    return
                }

                // Below full length the field is stripped to digits and re-masked, so the
                // separators follow the digits as they are added or removed.
                if (s.length < mask.length) {
                    val cpf = s.toString()
                    val cleanValue = Utils.cleanNonDigits(cpf)
                    val maskedText = Utils.applyCpfCnpjMask(cleanValue, mask)
                    binding.tvDocument.setText(maskedText)
                }

                isFormatting = false
                // The label matches btnClear's behaviour: it deletes a character while text is
                // present and leaves the screen when the field is empty.
                binding.keyboard.btnClear.text = if (s.isNotEmpty()) getString(R.string.clear) else getString(R.string.back)
            }
        });
    }

    private fun setupKeyboard() {
        binding.keyboard.btnConfirm.setOnClickListener {
            val document = binding.tvDocument.text.toString()
            // Fewer than 14 characters means the masked CPF is incomplete, so no lookup is made.
            if (document.length < 14) {
                binding.errorMessage.visibility = View.VISIBLE
                binding.errorMessage.text = "CPF inválido"
                return@setOnClickListener
            }
            viewModel.searchSupporterMember(application as ElbetoApplication, document)
        }
        binding.keyboard.btnClear.setOnClickListener {
            val document = binding.tvDocument.text.toString()
            if (document.isNotEmpty()) {
                // Removes only the last character, which may be a mask separator, and the watcher
                // then re-masks what is left.
                val value = document.substring(0, document.length - 1)
                binding.tvDocument.setText(value)
                return@setOnClickListener
            }
            this@MemberActivity.finish()
        }
        // A long press empties the field in one step. Returning true consumes the event so the
        // normal click does not also fire.
        binding.keyboard.btnClear.setOnLongClickListener {
            binding.tvDocument.setText("")
            true
        }

        // The buttons are listed in digit order, so each index i is the digit its button appends.
        val buttons = arrayOf(
            binding.keyboard.btn0, binding.keyboard.btn1, binding.keyboard.btn2,
            binding.keyboard.btn3, binding.keyboard.btn4, binding.keyboard.btn5,
            binding.keyboard.btn6, binding.keyboard.btn7, binding.keyboard.btn8,
            binding.keyboard.btn9
        )

        for (i in buttons.indices) {
            buttons[i].setOnClickListener {
                val document = binding.tvDocument.text.toString()
                // Once the field holds a full masked CPF of 14 characters, further digits are
                // ignored.
                if (document.length >= 14) {
                    return@setOnClickListener
                }

                val updated = document + i
                binding.tvDocument.setText(updated)
            }
        }
    }

    private fun finishWithSuccess() {
        // Posting before finish lets subscribers refresh the order as this screen closes.
        val productNotification = ProductNotification.buildOrderUpdate()
        (application as ElbetoApplication).eventBus.post(productNotification)
        finish()
    }
}
