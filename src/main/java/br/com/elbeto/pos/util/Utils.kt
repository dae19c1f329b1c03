/*
 * Gathers point-of-sale helpers: BigDecimal sums and discount arithmetic, the next service number
 * from the order database, AlertDialogs for choosing installments and typing a discount, CPF/CNPJ
 * masking and check-digit validation, and member discounts applied to cart lines. The discount
 * dialog shows first, then attaches a currency or percentage mask to its input. Each mask removes
 * itself before rewriting the text and re-attaches afterwards, so its own setText does not fire it
 * again. The member discount code changes cart products in place and calls calculate on each one
 * it touches. The installment helpers feed the installments dialog, whose confirm button needs an
 * item already selected.
 */
package br.com.elbeto.pos.util

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import br.com.elbeto.pos.R
import br.com.elbeto.pos.adapter.InstallmentsAdapter
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.databinding.DialogInputTextConfirmBinding
import br.com.elbeto.pos.databinding.DialogInstallmentsBinding
import br.com.elbeto.pos.entity.Cart
import br.com.elbeto.pos.entity.CartProduct
import br.com.elbeto.pos.entity.CashierPaymentMethod
import br.com.elbeto.pos.entity.InstallmentItem
import br.com.elbeto.pos.enumeration.TicketChargeTypeEnum
import br.com.elbeto.pos.model.CashierProduct
import br.com.elbeto.pos.model.MemberResponse
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

object Utils {
    /**
     * Adds each product's total to a running BigDecimal starting at zero, so an empty list gives
     * 0.
     */
    fun getCashierProductsSum(products: List<CashierProduct>): BigDecimal {
        var sum = 0.toBigDecimal()
        products.forEach {
            sum += it.total
        }
        return sum
    }

    fun getPaymentMethodsSum(paymentMethods: List<CashierPaymentMethod>): BigDecimal {
        var sum = 0.toBigDecimal()
        paymentMethods.forEach {
            sum += it.total
        }
        return sum
    }

    /**
     * The product's share of the cart is cut to two decimals with RoundingMode.DOWN: a product of
     * 10 in a cart of 30 gives 0.33, and with a discount of 6 this returns 1.98. cartTotal must
     * not be zero, because divide throws ArithmeticException on a zero divisor.
     */
    fun getProductDiscountValue(
        cartTotal: BigDecimal,
        discountTotal: BigDecimal,
        productTotal: BigDecimal
    ): BigDecimal {
        val productShare = productTotal.divide(cartTotal, 2, RoundingMode.DOWN)
        return productShare * discountTotal
    }

    /**
     * MONEY passes the amount through unchanged. PERCENTAGE scales the cart total, so a discount
     * of 10 on a cart of 200 gives 200 × 0.10 = 20.00.
     */
    fun calculateDiscount(discount: BigDecimal, cartTotal: BigDecimal, type: TicketChargeTypeEnum): BigDecimal {
        return when (type) {
            TicketChargeTypeEnum.MONEY -> discount
            TicketChargeTypeEnum.PERCENTAGE -> {
                cartTotal * (discount.times(BigDecimal("0.01")))
            }
        }
    }

    /**
     * The stored last number plus one wraps at the limit and is zero-padded to the limit's digit
     * count. With a limit of 100 and a last number of 41 this gives "042". With the default limit
     * of 9 and a last number of 8 it wraps to "0". No previous order counts as 0, so the first
     * number is 1.
     */
    suspend fun getServiceNumber(application: ElbetoApplication): String {
        /** Last service number used on orders */
        val lastServiceNumber =
            application.database.orderDao().getLastServiceNumber()?.toInt() ?: 0
        val serviceNumberLimit =
            application.deviceConfiguration.operation.serviceNumberLimit ?: 9
        return lastServiceNumber.inc().rem(serviceNumberLimit).toString()
            .padStart(serviceNumberLimit.toString().length, '0')
    }

    fun renderInstallmentsDialog(
        context: Context,
        installments: List<InstallmentItem>,
        minValueText: String,
        onSelect: (item: InstallmentItem) -> Unit
    ) {
        val inflater = LayoutInflater.from(context)
        val dialogBuilder = AlertDialog.Builder(context)
        val adapter = InstallmentsAdapter()
        DialogInstallmentsBinding.inflate(inflater).apply {
            val builder = dialogBuilder.setView(root)
            val dialog = builder.create()

            title.setText(R.string.installments)
            description.setText(R.string.installments_description)
            adapter.submitList(installments)
            list.adapter = adapter
            minValueTv.setText(minValueText)

            confirm.setOnClickListener {
                // first throws NoSuchElementException unless some item is selected.
                // generateInstallmentItems preselects the first item so that a selection always
                // exists.
                onSelect(adapter.currentList.first { it.isSelected })
                dialog.dismiss()
            }

            cancel.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }
    }

    fun renderDiscountDialog(
        context: Context,
        maxValue: BigDecimal,
        type: TicketChargeTypeEnum,
        onConfirm: (discountValue: BigDecimal) -> Unit,
        onCancel: () -> Unit
    ) {
        val inflater = LayoutInflater.from(context)
        val dialogBuilder = AlertDialog.Builder(context)

        DialogInputTextConfirmBinding.inflate(inflater).apply {
            val builder = dialogBuilder.setView(root)
            val dialog = builder.create()

            // The empty argument fills the title's format placeholder with nothing.
            confirmDialogTitle.setText(context.getString(R.string.discount, ""))
            confirmDialogDescription.setText(
                context.getString(
                    R.string.discount_description,
                    TicketChargeTypeEnum.getValuedSymbol(maxValue, type)
                )
            )
            confirmInputDialog.apply {
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }

            val window = dialog.window!!
            window.apply {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            }

            confirmDialogYes.setOnClickListener {
                val value = confirmInputDialog.text.toString()
                // Dots are removed before commas become points, so thousands separators vanish
                // while the decimal comma survives: "R$ 1.234,56" becomes "1234.56" and "12,50%"
                // becomes "12.50".
                val cleanedValue = value.replace(".", "")
                    .replace("R$ ", "")
                    .replace(",", ".")
                    .replace("%", "")
                onConfirm(BigDecimal(cleanedValue))
                dialog.dismiss()
            }

            confirmDialogNo.setOnClickListener {
                onCancel()
                dialog.dismiss()
            }

            // Back presses and outside touches cannot close the dialog, so only the two buttons
            // dismiss it and run their callbacks.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()

            // Each mask factory writes the starting zero text before it returns its watcher, so
            // that first setText runs before the watcher is attached and is not reformatted by it.
            when (type) {
                TicketChargeTypeEnum.PERCENTAGE -> confirmInputDialog.addTextChangedListener(
                    getPercentageMaskListener(
                        confirmInputDialog
                    )
                )
                TicketChargeTypeEnum.MONEY -> confirmInputDialog.addTextChangedListener(
                    getCurrencyMaskListener(
                        confirmInputDialog
                    )
                )
            }
            confirmInputDialog.requestFocus()
        }
    }

    /**
     * Treats every typed digit as part of an amount in cents. Typing 123456 gives 1234.56, which
     * is formatted as "R$ 1234,56" and then grouped into "R$ 1.234,56". The split on a comma
     * expects the default locale to write the decimal separator as a comma.
     */
    private fun getCurrencyMaskListener(editText: EditText): TextWatcher {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable) {
                // Detaching first keeps the setText call below from firing this watcher again in a
                // loop.
                editText.removeTextChangedListener(this)

                val unprefixedText = editable.toString().replace("R$ ", "")
                val cleaned = unprefixedText.replace("[,.]".toRegex(), "")
                val amount = cleaned.toDouble() / 100
                val valueString = String.format(Locale.getDefault(), "R$ %.2f", amount)

                var displayText = valueString
                val parts = valueString.split(",").dropLastWhile { it.isEmpty() }
                var prefix: String
                var suffix = ""

                if (parts.isNotEmpty()) {
                    prefix = parts[0]
                    if (parts.size > 1) {
                        suffix = parts[1]
                    }

                    // The lookahead inserts a dot before each trailing group of three digits, so
                    // "R$ 1234567" becomes "R$ 1.234.567".
                    prefix = prefix.replace("(\\d)(?=(\\d{3})+$)".toRegex(), "$1.")
                    displayText = prefix + if (suffix.isNotEmpty()) ",$suffix" else ""
                }

                editText.setText(displayText)
                // Keeps the cursor at the end, so new digits shift in from the right.
                editText.setSelection(displayText.length)
                editText.addTextChangedListener(this)
            }

        }

        editText.setText(R.string.value_zero)
        return textWatcher
    }

    /**
     * Reads digits as hundredths of a percent in the same way as the currency mask: typing 1234
     * gives 12.34, which is shown as "12,34%" in a locale that writes decimals with a comma.
     */
    private fun getPercentageMaskListener(editText: EditText): TextWatcher {

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable) {
                editText.removeTextChangedListener(this)

                val unprefixedText = editable.toString().replace("%", "")
                val cleaned = unprefixedText.replace("[,.]".toRegex(), "")
                val amount = cleaned.toDouble() / 100
                val valueString = "%.2f".format(amount)

                var displayText = valueString
                val parts = valueString.split(",").dropLastWhile { it.isEmpty() }
                val prefix: String
                var suffix = ""

                if (parts.isNotEmpty()) {
                    prefix = parts[0]
                    if (parts.size > 1) {
                        suffix = parts[1]
                    }

                    displayText = prefix + if (suffix.isNotEmpty()) ",$suffix%" else ""
                }
                editText.setText(displayText)
                // Places the cursor just before the trailing % so the next digit is typed ahead of
                // the sign.
                editText.setSelection(displayText.length - 1)
                editText.addTextChangedListener(this)
            }

        }

        editText.setText(R.string.percentage_zero)
        return textWatcher
    }

    fun cleanNonDigits(text: String): String {
        return text.replace("[^\\d]".toRegex(), "")
    }

    /**
     * For each digit, copies mask literals up to the next '#' and then places the digit there.
     * Non-digit input is copied as it is and still moves the mask index on. With "###.###.###-##",
     * the input "12345678901" gives "123.456.789-01".
     */
    fun applyCpfCnpjMask(text: String, mask: String): String {
        val sb = StringBuilder()
        var i = 0
        for (c in text) {
            if (Character.isDigit(c)) {
                while (i < mask.length && mask[i] != '#') {
                    sb.append(mask[i])
                    i++
                }
                if (i < mask.length && mask[i] == '#') {
                    sb.append(c)
                } else {
                    // Once the mask has run out of '#' slots, extra digits are dropped and the
                    // index stays put.
                    continue
                }
            } else {
                sb.append(c)
            }
            i++
        }
        return sb.toString()
    }

    /**
     * Only text already shaped exactly like a masked CPF or CNPJ can pass. Bare digits or any
     * other layout return false, and documents made of one repeated digit are rejected early.
     */
    fun validateCPFCNPJ(document: String): Boolean {
        val cpfPattern = Regex("^\\d{3}\\.\\d{3}\\.\\d{3}-\\d{2}$")
        val cnpjPattern = Regex("^\\d{2}\\.\\d{3}\\.\\d{3}/\\d{4}-\\d{2}$")

        var isValid = false

        if (document.matches(cpfPattern)) {
            val cpf = document.replace(".", "").replace("-", "")

            when (cpf) {
                "00000000000", "11111111111", "22222222222", "33333333333",
                "44444444444", "55555555555", "66666666666", "77777777777",
                "88888888888", "99999999999" -> return false
            }

            /*
             The logic for validating a CPF or CNPJ document involves multiplying each digit of the
             document by a weight (decreasing order). The sum of the products determines the
             validation digits, which must match the last two digits of the document.
             */
            var digit: Int
            var sum = 0
            var weight = 10
            // Weights run from 10 down to 2 over the first nine digits, and a remainder under 2
            // gives 0, otherwise 11 minus the remainder. For 111.444.777-35 the sum is 162, the
            // remainder is 8 and the first check digit is 3. The second pass uses weights 11 down
            // to 2 over ten digits, giving 204, a remainder of 6 and a check digit of 5, so "35"
            // matches.
            for (i in 0..8) {
                digit = cpf[i].toString().toInt()
                sum += digit * weight
                weight -= 1
            }

            var remainder = sum % 11
            val digit1 = if (remainder < 2) 0 else 11 - remainder
            sum = 0
            weight = 11
            for (i in 0..9) {
                digit = cpf[i].toString().toInt()
                sum += digit * weight
                weight -= 1
            }

            remainder = sum % 11
            val digit2 = if (remainder < 2) 0 else 11 - remainder

            isValid = cpf.substring(9, 11) == "$digit1$digit2"
        } else if (document.matches(cnpjPattern)) {
            val cnpj = document.replace(".", "").replace("-", "").replace("/", "")

            when (cnpj) {
                "00000000000000", "11111111111111", "22222222222222", "33333333333333", "44444444444444",
                "55555555555555", "66666666666666", "77777777777777", "88888888888888", "99999999999999" -> return false
            }

            var digit: Int
            var sum = 0
            // The weights run 5,4,3,2 and then wrap to 9 down to 2 across the twelve base digits.
            // The second pass starts at 6 and also includes the first check digit, covering
            // thirteen digits.
            var weight = 5
            for (i in 0..11) {
                digit = cnpj[i].toString().toInt()
                sum += digit * weight
                weight -= 1
                if (weight == 1) {
                    weight = 9
                }
            }

            var remainder = sum % 11
            val digit1 = if (remainder < 2) 0 else 11 - remainder
            sum = 0
            weight = 6
            for (i in 0..12) {
                digit = cnpj[i].toString().toInt()
                sum += digit * weight
                weight -= 1
                if (weight == 1) {
                    weight = 9
                }
            }
            remainder = sum % 11
            val digit2 = if (remainder < 2) 0 else 11 - remainder
            // Both check digits are compared together as a two-character string against the last
            // two digits.
            isValid = cnpj.substring(12, 14) == "$digit1$digit2"
        }

        return isValid
    }

    /**
     * Adds up the quantity allowance of every member discount in the cart.
     */
    fun getTotalDiscounts(cart: Cart): Int {
        var quantity = 0
        for (discount in cart.memberResponse.discounts) {
            quantity += discount.quantity.toInt()
        }
        return quantity
    }

    /**
     * Without a member, every product's discount is cleared and recalculated. Otherwise discounts
     * are grouped by subcategory id, and each product takes the highest percentage in its group,
     * up to the quantity still allowed.
     */
    fun applyMemberDiscount(cart: Cart) {
        val memberResponse = cart.memberResponse
            ?: return cart.products.forEach {
                it.discount = BigDecimal.ZERO
                it.calculate()
            }

        val memberDiscounts = memberResponse.discounts.groupBy { it.subcategory.id }.toMutableMap()

        // Going from cheapest to dearest means the limited allowance is spent on the cheaper items
        // first. Each product is reset, so one with no matching discount ends with zero.
        cart.products.sortedBy { it.price }.forEach { product ->
            product.discount = BigDecimal.ZERO
            product.appliedDiscountQtt = 0
            val subcategoryDiscounts = memberDiscounts[product.subcategory.id.toLong()] ?: return@forEach
            val bestDiscountForSubcategory =
                subcategoryDiscounts.maxBy { it.percentage } ?: return@forEach
            val quantity = bestDiscountForSubcategory.quantity - product.quantity.toLong()
            // Example: an allowance of 3 against a line of 2 leaves quantity 1 and applies 2. A
            // later line of 2 then gives -1, and only the remaining 1 is applied.
            val appliedQtt = if (quantity >= 0) product.quantity else bestDiscountForSubcategory.quantity.toInt()
            // A weighed line is discounted on its price times its measure in kilograms.
            val totalDiscountable = (product.measure?.let { product.price * BigDecimal(it).movePointLeft(3) } ?: product.price).times(BigDecimal(appliedQtt))
            val finalDiscountPercentage =
                BigDecimal(bestDiscountForSubcategory.percentage).divide(BigDecimal(100))
            val totalDiscounted = totalDiscountable.times(finalDiscountPercentage)
            product.discount = totalDiscounted
            product.appliedDiscountQtt = appliedQtt
            product.calculate()

            // When the allowance is used up, the subcategory is removed. Otherwise every discount
            // in the group is copied with the remaining allowance, so later products in that
            // subcategory see the reduced count.
            if (quantity <= 0L) {
                memberDiscounts.remove(product.subcategory.id.toLong())
            } else {
                memberDiscounts[product.subcategory.id.toLong()] = memberDiscounts[product.subcategory.id.toLong()]?.map {
                    it.copy(quantity = quantity)
                } ?: return@forEach
            }
        }
    }

    /**
     * Returns the highest-percentage member discount for the product's subcategory, or null when
     * there is no member or no discount for that subcategory.
     */
    fun getMemberDiscount(
        cart: Cart,
        cartProduct: CartProduct
    ): MemberResponse.Discounts? {
        val memberResponse = cart.memberResponse ?: return null
        val memberDiscounts = memberResponse.discounts ?: return null
        val memberDiscountsBySubcategory = memberDiscounts.groupBy { it.subcategory.id }

        return memberDiscountsBySubcategory[cartProduct.subcategory.id.toLong()]?.maxBy { it.percentage } ?: return null
    }

    fun calculateInstallmentCount(total: BigDecimal, minValue: BigDecimal, limit: Int) : Int {
        // As many installments as keep each one at or above minValue, from 1 up to the limit.
        // With minValue 100, a total of 150 gives 1 and a total of 250 gives 2.
        return (limit downTo 1).firstOrNull { total >= minValue.multiply(BigDecimal.valueOf(it.toLong())) } ?: 1
    }

    /**
     * Item i holds the total divided by i+1, rounded HALF_UP at the total's scale. For a total of
     * 100.00 and a count of 3 the items are 100.00, 50.00 and 33.33. Only the first item is
     * preselected.
     */
    fun generateInstallmentItems(total: BigDecimal, count: Int) : List<InstallmentItem>{
        return List(count) { index ->
            val installmentValue = total.divide(BigDecimal.valueOf(index + 1L), RoundingMode.HALF_UP)
            InstallmentItem(
                quantity = index + 1,
                value = "${index + 1} x " + FormatUtils.formatPrice(installmentValue),
                isSelected = index == 0
            )
        }
    }
}
