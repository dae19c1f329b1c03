/*
 * Drives the sales screen: it lists subcategories vertically, shows the cart and a horizontal row
 * of payment methods, and mirrors the application's current order into those views. Product and
 * order notifications change the order held by the application and then refresh totals, the cart
 * badge and the visible panels. Payment taps reach onPaymentMethodSelected, which calls
 * SalesViewModel; its LiveData results, observed in setupObservers, open the payment, print or
 * error activities. Every clear of the order goes through clearCurrentOrder, which empties the
 * application's order and then calls resetScreen to restore the default view state. The binding
 * and view model are assigned in onViewCreated, and the other methods that use them rely on that
 * call having run.
 */
package br.com.elbeto.pos.fragment

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import br.com.elbeto.pos.R
import br.com.elbeto.pos.activity.DrawerBaseActivity
import br.com.elbeto.pos.activity.MemberActivity
import br.com.elbeto.pos.adapter.CartAdapter
import br.com.elbeto.pos.adapter.PaymentMethodAdapter
import br.com.elbeto.pos.adapter.SubcategoryAdapter
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.databinding.ActivitySalesBinding
import br.com.elbeto.pos.entity.AssocOperationPaymentMethod
import br.com.elbeto.pos.enumeration.NotificationTypeEnum
import br.com.elbeto.pos.enumeration.PaymentMethodTypeEnum
import br.com.elbeto.pos.enumeration.TicketChargeTypeEnum
import br.com.elbeto.pos.functions.OnPaymentSelectCallback
import br.com.elbeto.pos.layout.CenterItemDecoration
import br.com.elbeto.pos.listeners.DebouncedOnClickListener
import br.com.elbeto.pos.model.MemberResponse
import br.com.elbeto.pos.notifications.OrderNotification
import br.com.elbeto.pos.notifications.ProductNotification
import br.com.elbeto.pos.util.ConfirmDialogUtils
import br.com.elbeto.pos.util.FormatUtils
import br.com.elbeto.pos.util.GeneralUtils
import br.com.elbeto.pos.util.Utils
import br.com.elbeto.pos.viewModel.SalesViewModel
import com.google.android.material.switchmaterial.SwitchMaterial
import java.math.BigDecimal
import java.util.Objects
import org.apache.commons.lang3.ObjectUtils

/**
 * Acts as the OnPaymentSelectCallback passed to PaymentMethodAdapter, so a tap on a payment method
 * arrives in onPaymentMethodSelected.
 */
class SalesFragment : Fragment(), OnPaymentSelectCallback {

    /**
     * Assigned in onViewCreated and scoped to this fragment; onDestroyView also uses it, so the
     * view must have been created before it is destroyed.
     */
    private lateinit var viewModel: SalesViewModel

    /**
     * Main-thread handler that resetScreen posts to, so most of the reset runs as a later message
     * rather than inside the caller.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private lateinit var binding: ActivitySalesBinding

    /**
     * Read through the binding on every access, so it is valid only while the view exists.
     */
    private val mainRecyclerView get() = binding.mainRecyclerView

    /**
     * Kept as a field so onSearchQuery can filter it; it stays null until onViewCreated, and
     * filtering is then skipped.
     */
    private var subcategoryAdapter: SubcategoryAdapter? = null

    /**
     * Resolved on first use from the hosting activity; it holds the device configuration, the
     * current order and the event bus used throughout this class.
     */
    private val application by lazy { activity?.applicationContext as ElbetoApplication }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers are bound to viewLifecycleOwner, and here the view model's LiveData is cleared
        // when that view is destroyed.
        viewModel.clearLiveData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; onViewCreated binds the result.
        return inflater.inflate(R.layout.activity_sales, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both lateinit fields must be set before any listener or observer below can run, since
        // all of them read them.
        binding = ActivitySalesBinding.bind(view)
        viewModel = ViewModelProvider(this).get(SalesViewModel::class.java)

        val content = SpannableString(getString(R.string.plusOptions))

        // The span runs from index 0 to the text length, so every character of the label is
        // underlined.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.openOptions.text = content

        val isPartialPayment = application.deviceConfiguration.operation.isPartialPayment
        val containsMoneyPaymentMethod = application.containsMoneyPaymentMethod()

        val isPrintCouponNfce = application.deviceConfiguration.operation.isPrintCouponNfce

        // The options link is hidden only when none of its three entries (partial payment, change
        // money, document request) would be visible.
        if (!isPartialPayment && !containsMoneyPaymentMethod && !(isPrintCouponNfce)) {
            binding.openOptions.visibility = View.GONE
        }

        binding.openOptions.setOnClickListener {
            // The label is chosen from the state before toggling: a visible panel is about to
            // close, so the label goes back to plusOptions.
            val resource =
                if (GeneralUtils.isViewVisible(binding.hiddenOptions)) R.string.plusOptions else R.string.lessOptions

            val contentOpenOptions = SpannableString(getString(resource))
            contentOpenOptions.setSpan(UnderlineSpan(), 0, contentOpenOptions.length, 0)
            binding.openOptions.text = contentOpenOptions

            // Toggling comes after the label update, which is why the check above reads the old
            // visibility.
            GeneralUtils.invertViewVisibility(binding.hiddenOptions)
        }

        // Change money appears only when the configured methods include money.
        binding.optionChangeMoney.visibility =
            if (containsMoneyPaymentMethod) View.VISIBLE else View.GONE
        binding.optionChangeMoney.setOnClickListener {
            GeneralUtils.startChangeMoneyActivity(context)
        }

        // Partial payment appears only when the operation allows it.
        binding.optionPartialPayment.visibility =
            if (isPartialPayment) View.VISIBLE else View.GONE
        binding.optionPartialPayment.setOnClickListener {
            GeneralUtils.startPartialPaymentActivity(context)
        }

        val cartProductsView = binding.cartProductsView
        val paymentMethodsView = binding.paymentMethodsView
        val clearCartView = binding.cartClear
        val addObservationView = binding.addObservation
        val optionRequestCpfCnpj = binding.optionRequestCpfCnpj

        binding.mainRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        paymentMethodsView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        paymentMethodsView.addItemDecoration(CenterItemDecoration(context))
        cartProductsView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        val operation = application.deviceConfiguration.operation
        val isMemberDiscount = operation.isMemberDiscount

        // The manual discount switch is set up only when discounts are enabled and member discount
        // is off, so both discount modes never show together.
        if (!isMemberDiscount && operation.isDiscount) {
            setupDiscountButton()
        }

        ((cartProductsView.itemAnimator) as (SimpleItemAnimator)).supportsChangeAnimations = false
        ((binding.mainRecyclerView.itemAnimator) as (SimpleItemAnimator)).supportsChangeAnimations = false
        ((paymentMethodsView.itemAnimator) as (SimpleItemAnimator)).supportsChangeAnimations = false

        val deviceConfiguration = application.deviceConfiguration

        // Starts with an empty list; a notification with isForceReload later replaces this adapter
        // with one over the order's products.
        cartProductsView.adapter = CartAdapter(ArrayList())

        paymentMethodsView.adapter = PaymentMethodAdapter(
            deviceConfiguration.operation.paymentMethods, this
        )

        // The same adapter instance is kept in subcategoryAdapter so search text can filter it.
        subcategoryAdapter = SubcategoryAdapter(deviceConfiguration.groupSubcategories())
        binding.mainRecyclerView.adapter = subcategoryAdapter

        // Clearing needs confirmation; only the confirm button runs clearCurrentOrder.
        clearCartView.setOnClickListener {
            val onConfirm: View.OnClickListener =
                View.OnClickListener { clearCurrentOrder() }

            ConfirmDialogUtils.openConfirmDialog(
                context,
                "Limpar carrinho",
                "Tem certeza que deseja limpar o carrinho?",
                true,
                onConfirm
            )
        }

        binding.productReturnButtonAction.setOnClickListener {
            ConfirmDialogUtils.openConfirmDialog(
                context,
                "Devolver Produtos",
                "Tem certeza que deseja devolver os produtos selecionados?",
                true
            ) {
                // The outcome arrives through the onProductReturn or returnProductsError observers
                // set up in setupObservers.
                viewModel.returnProducts(application)
            }
        }

        // The document request row follows isPrintCouponNfce, one of the three conditions that
        // keep the options link visible.
        optionRequestCpfCnpj.visibility =
            if (!deviceConfiguration.operation.isPrintCouponNfce)
                View.GONE else View.VISIBLE

        optionRequestCpfCnpj.setOnClickListener {

            // Without a current order there is nothing to attach a document to, so the tap is
            // ignored.
            if (!application.containsCurrentOrder()) return@setOnClickListener
            val order = application.currentOrder

            // Pre-fills the dialog with any number already on the order's customer, using an empty
            // string when customer, document or number is null.
            val cpf = order.customer?.document?.number ?: ""

            // The dialog receives the row view itself; the entered document is handed to the view
            // model to store on the order.
            ConfirmDialogUtils.openConfirmDialogCpfCnpj(
                context,
                "CPF/CNPJ",
                "Deseja informar o CPF/CNPJ do cliente?",
                cpf,
                true,
                optionRequestCpfCnpj,
            ) { document ->
                viewModel.addCpfCnpjOrder(document, application)
            }
        }

        // Debounced so quick repeated taps open one observation dialog.
        addObservationView.setOnClickListener(DebouncedOnClickListener {
            ConfirmDialogUtils.openObservationDialog(
                context,
                application.currentOrder.observation
            ) { note: String? ->
                application.currentOrder.observation = note
                // The note is stored on the current order first, then the change is announced on
                // the event bus; the lambda returns false to the dialog.
                application.eventBus.post(OrderNotification(NotificationTypeEnum.UPDATED_OBSERVATION))
                false
            }
        })

        binding.productReturnButtonAction.setOnClickListener {
            ConfirmDialogUtils.openConfirmDialog(
                context,
                "Devolver Produtos",
                "Tem certeza que deseja devolver os produtos selecionados?",
                true
            ) {
                viewModel.returnProducts(application)
            }

        }

        // Cancelling a return stops return mode and posts an order-clear notification, which
        // onOrderNotification handles by clearing the order.
        binding.productReturnButtonCancel.setOnClickListener {
            application.stopProductReturn()
            application.eventBus.post(OrderNotification.buildOrderClear())
        }

        binding.closedCart.setOnClickListener {
            // Only hides the cart panel; the order itself is untouched.
            binding.cartLayout.visibility = View.GONE
        }

        // Real-time observers
        this.setupObservers()
    }

    /**
     * Shows the discount row with an empty value and wires the switch that adds or removes a
     * manual discount.
     */
    private fun setupDiscountButton() {
        binding.discountLayout.visibility = View.VISIBLE
        binding.discountText.text = getString(R.string.discount, "")
        binding.discountStatus.setOnClickListener{

            val switchMaterial = it as SwitchMaterial

            // isChecked already reflects the tap: unchecked means the user turned the discount
            // off, so it is removed at once.
            if (!switchMaterial.isChecked) {
                viewModel.removeDiscount(application)
                return@setOnClickListener
            }

            // The switch goes back to off until a discount is actually published; the discount
            // observer then turns it on through updateDiscountStatus.
            switchMaterial.isChecked = false

            val maxPercentDiscount = application.deviceConfiguration.operation.maxDiscountValue
            val discountType = application.deviceConfiguration.operation.discountType

            // On confirm, a value above maxDiscountValue needs authorization, otherwise it is
            // applied directly; with a maximum of 10, entering 15 calls requireAuthorization and
            // entering 10 calls applyDiscount. Cancelling removes any discount.
            Utils.renderDiscountDialog(requireContext(), maxPercentDiscount, discountType,
                onConfirm = {

                    val maxDiscountValue = application.deviceConfiguration.operation.maxDiscountValue

                    if (it > maxDiscountValue)
                        viewModel.requireAuthorization(requireContext(), application, it)
                    else
                        viewModel.applyDiscount(application, it)
                },
                onCancel = {
                    viewModel.removeDiscount(application)
                })
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner and, apart from the error one, returns early on
     * null values.
     */
    private fun setupObservers() {
        // A completed return ends return mode, clears the order and opens the print screen with
        // the result.
        this.viewModel.onProductReturn.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            application.stopProductReturn()
            this.clearCurrentOrder()
            GeneralUtils.startPrintReturnedProductsActivity(context, it)
        }

        this.viewModel.onOrderCreated.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // The view model's Triple is unpacked into the payment activity's three arguments.
            GeneralUtils.startPaymentActivity(context, it.first, it.second, it.third)
        }

        this.viewModel.onPaidOrder.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // The print activity is started with the paid result before the order is cleared and
            // the screen reset.
            GeneralUtils.startPrintTicketActivity(context, it)
            this.clearCurrentOrder()
        }

        // Receives the chosen payment method paired with its installment options.
        this.viewModel.installments.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            val paymentMethod = it.first
            val installments = it.second

            val installmentsValueMin = application.deviceConfiguration.operation.installmentsValueMin
            // A missing minimum installment value is shown as zero in the dialog hint.
            val installmentMinValue = installmentsValueMin ?: BigDecimal.ZERO
            val installmentMinValueStr =  getString(R.string.installment_min_value, FormatUtils.formatPrice(installmentMinValue))

            // The selected installment's quantity is passed with the original payment method to
            // startPayment.
            Utils.renderInstallmentsDialog(requireContext(), installments, installmentMinValueStr) { selectedInstallment ->
                this.viewModel.startPayment(
                    application, paymentMethod, selectedInstallment.quantity
                )
            }
        }

        // A null discount turns the switch off and blanks the value; otherwise the value is shown.
        // The total is redrawn in both cases.
        this.viewModel.discount.observe(viewLifecycleOwner) {
            if (it != null) {
                updateDiscountStatus(it.value)
            } else {
                updateDiscountStatus()
            }
            updateTotalTv()
        }

        this.viewModel.returnProductsError.observe(viewLifecycleOwner) {
            // Errors are shown only while the application is still in return mode; later errors
            // are ignored.
            if (!application.isReturnProducts) return@observe
            GeneralUtils.startErrorActivity(context, it)
        }
    }

    @Suppress("unused")
    fun onProcessProductNotification(notification: ProductNotification) {
        // Only PRODUCT_ADDED can set this, when it had to create the order, so
        // renderProductChanges can react to a first product.
        var isFirstProduct = false

        when (notification.action) {
            NotificationTypeEnum.PRODUCT_REMOVED -> processProductRemoved(notification)
            NotificationTypeEnum.PRODUCT_ADDED -> isFirstProduct = processProductAdded(notification)
            NotificationTypeEnum.PRODUCT_UPDATED -> processProductUpdated(notification)
            NotificationTypeEnum.ORDER_UPDATED -> {
                val cart = application.currentOrder.cart
                val memberResponse = cart.memberResponse

                if (application.containsCurrentOrder() && ObjectUtils.isNotEmpty(memberResponse)) {
                    binding.nameSupporterMember.visibility = View.VISIBLE
                    // Only the first space-separated word of the member's name is shown, so "A B
                    // C" displays "A".
                    binding.nameSupporterMember.text = memberResponse.name.split(" ")[0]
                    binding.paymentMethodsView.visibility = View.VISIBLE
                }
            }
            else -> {
            }
        }

        // A forced reload swaps in a cart adapter over the order's current products and fully
        // redraws the main list.
        if (notification.isForceReload) {
            binding.cartProductsView.adapter =
                CartAdapter(application.currentOrder.cart.products)

            mainRecyclerView.adapter?.notifyDataSetChanged()
        }

        // Runs for every action, including those the when ignores.
        renderProductChanges(isFirstProduct)
    }

    private fun processProductUpdated(notification: ProductNotification) {
        // Ignored without an order; otherwise the order updates the product and, if the
        // notification carries an adapter, its row at the given position is redrawn.
        if (!application.containsCurrentOrder()) return
        application.currentOrder.updateProduct(notification.product)

        if (ObjectUtils.isNotEmpty(notification.adapter)) {
            Objects.requireNonNull(notification.adapter).notifyItemChanged(notification.position)
        }
    }

    /**
     * Creates the order on the first added product and reports that through the return value.
     */
    private fun processProductAdded(notification: ProductNotification): Boolean {
        var isFirstProduct = false

        if (!application.containsCurrentOrder()) {
            application.createCurrentOrder()
            isFirstProduct = true
        }

        application.currentOrder.addProduct(notification.product)
        if (ObjectUtils.isNotEmpty(notification.adapter)) {
            Objects.requireNonNull(notification.adapter).notifyItemChanged(notification.position)
        }

        return isFirstProduct
    }

    private fun processProductRemoved(notification: ProductNotification) {
        if (!application.containsCurrentOrder()) return

        // productsAmount is read after the removal: removing the only unit leaves 0, so the whole
        // order is cleared and the screen reset instead of touching the row.
        val removed = application.currentOrder.removeProduct(notification.product)
        val amount = application.currentOrder.cart.productsAmount

        if (amount <= 0) {
            clearCurrentOrder()
            return
        }

        if (ObjectUtils.isNotEmpty(notification.adapter)) {
            // The row leaves the list only when the order reports a removal and the notification
            // allows it; otherwise the row is redrawn in place.
            if (removed && notification.canRemoveFromList()) {
                (notification.adapter as? CartAdapter)?.removeItem(notification.position)
            } else {
                Objects.requireNonNull(notification.adapter).notifyItemChanged(notification.position)
            }
        }
    }

    /**
     * Refreshes totals, badge and panels from the current order after any product change.
     */
    private fun renderProductChanges(isFirstProduct: Boolean) {
        val productReturnAmount = binding.productReturnAmount

        val order = application.currentOrder
        updateTotalTv()

        val quantity = order.cart.productsAmount
        updateCartBadgeQuantity(quantity)

        // The return panel shows the gross total.
        productReturnAmount.text = FormatUtils.formatPrice(order.cart.grossTotal)

        // When the last row of the main list is visible, it scrolls 500 pixels further down.
        if (isRecyclerViewAtBottom()) {
            mainRecyclerView.smoothScrollBy(0, 500)
        }

        // Panels change only while the cart panel is hidden; return mode shows the return panel,
        // otherwise the payment methods appear.
        if (binding.cartLayout.visibility != View.VISIBLE) {
            if (application.isReturnProducts) {
                GeneralUtils.setViewVisible(binding.productReturnLayout)
            } else {
                GeneralUtils.setViewVisible(binding.paymentMethodsLayout)

                val isMemberDiscount = application.deviceConfiguration
                    .operation.isMemberDiscount

                // Member lookup opens only for the first product of a new order, so adding more
                // products does not reopen it.
                if (isMemberDiscount && isFirstProduct) {
                    val intent = Intent(context, MemberActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    private fun updateTotalTv() {
        // Any exception while reading the order or setting the views is swallowed, leaving the
        // labels as they were.
        try {
            val order = application.currentOrder
            // Total below gross shows the gross struck through and the total as the new price:
            // total 90 and gross 100 show both; an equal or higher total shows only the total.
            val orderTotalCompare = order.cart.total.compareTo(order.cart.grossTotal)

            if (orderTotalCompare < 0) {
                binding.oldTotal.paintFlags = binding.oldTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                val formattedPrice = FormatUtils.formatPrice(order.cart.grossTotal)
                binding.oldTotal.text = getString(R.string.from_price, formattedPrice)
                binding.oldTotal.visibility = View.VISIBLE

                // Set new total
                val formattedNewTotal = FormatUtils.formatPrice(order.cart.total)
                binding.cartTotal.text = getString(R.string.for_price, formattedNewTotal)

                return
            }

            binding.oldTotal.visibility = View.GONE
            binding.cartTotal.text = FormatUtils.formatPrice(order.cart.total)
        } catch (e: Exception) {}
    }

    @Suppress("unused")
    fun onOrderNotification(notification: OrderNotification) {
        when (notification.action) {
            // Both completion and explicit clear go through clearCurrentOrder; other actions are
            // ignored.
            NotificationTypeEnum.ORDER_COMPLETED, NotificationTypeEnum.ORDER_CLEAR -> this.clearCurrentOrder()
            else -> {
            }
        }
    }

    /**
     * The posted block runs later on the main thread, while the four lines after it run at once,
     * so member name, message and payment row change before the rest of the reset.
     */
    fun resetScreen() {
        handler.post {
            val returnTag = binding.returnTag
            val productReturnAmount = binding.productReturnAmount
            val optionRequestCpfCnpj = binding.optionRequestCpfCnpj

            // Falls back to 0 if reading the order's product amount throws.
            val amount = try { application.currentOrder.cart.productsAmount } catch (e: Exception) { 0 }

            updateDiscountStatus()
            updateCartBadgeQuantity(amount)
            // Return tag and return panel are shown or hidden together according to return mode.
            GeneralUtils.setVisibility(application.isReturnProducts, returnTag, binding.productReturnLayout)

            productReturnAmount.text = FormatUtils.formatPrice(BigDecimal("0.00"))
            binding.cartTotal.text = FormatUtils.formatPrice(BigDecimal("0.00"))

            // Payment, cart and extra option panels all start hidden after a reset.
            GeneralUtils.setViewGone(binding.paymentMethodsLayout, binding.cartLayout, binding.hiddenOptions)

            binding.openOptions.setText(R.string.plusOptions)

            // requireNonNull throws if the main list has no adapter; otherwise the whole list is
            // redrawn.
            Objects.requireNonNull<RecyclerView.Adapter<*>>(mainRecyclerView.adapter).notifyDataSetChanged()

            optionRequestCpfCnpj.text = "CPF/CNPJ na Nota?"
        }

        binding.nameSupporterMember.visibility = View.GONE
        binding.messageInfo.visibility = View.GONE
        MemberResponse.Member().name = ""
        binding.paymentMethodsView.visibility = View.VISIBLE
    }

    /**
     * The default null turns the switch off and blanks the value; a value is shown in parentheses
     * as formatted by getValuedSymbol for the configured discountType.
     */
    private fun updateDiscountStatus(value: BigDecimal? = null) {
        if (value != null) {
            binding.discountStatus.isChecked = true
            binding.discountText.text = getString(R.string.discount,
                "(" + TicketChargeTypeEnum.getValuedSymbol(
                    value,
                    application.deviceConfiguration.operation.discountType
                ) + ")"
            )
        } else {
            binding.discountStatus.isChecked = false
            binding.discountText.text = getString(R.string.discount, "")
        }
    }

    private fun updateCartBadgeQuantity(quantity: Int) {
        // Only a DrawerBaseActivity host shows the badge; any other host, or none, makes this a
        // no-op.
        val activity = activity as? DrawerBaseActivity ?: return
        activity.updateCartBadgeQuantity(quantity)
    }

    private fun isRecyclerViewAtBottom(): Boolean {
        val layoutManager = mainRecyclerView.layoutManager as? LinearLayoutManager
        val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition()
        val itemCount = layoutManager?.itemCount

        // With 12 items and last visible position 11 this is true; an empty list gives 0 items and
        // -1 from findLastVisibleItemPosition, which also counts as true.
        return itemCount != null && lastVisibleItemPosition == itemCount - 1
    }

    private fun clearCurrentOrder() {
        // The application's order is cleared before resetScreen, so the reset reads the order
        // after it has been cleared.
        application.clearCurrentOrder()
        this.resetScreen()
    }

    fun onSearchQuery(query: String?) {
        // Does nothing until onViewCreated has created the subcategory adapter.
        subcategoryAdapter?.filter?.filter(query)
    }

    override fun onPaymentMethodSelected(paymentMethod: AssocOperationPaymentMethod) {
        val isNeedStartPaymentActivity = GeneralUtils.isNeedOpenPaymentActivity(paymentMethod)

        // A method that needs no payment activity, with an acquirer present, is paid directly,
        // behind a confirm dialog when isConfirmPayment is set.
        if (!isNeedStartPaymentActivity && application.containsAcquirer()) {

            if (!application.deviceConfiguration.operation.isConfirmPayment) {
                this.viewModel.executePayment(application, paymentMethod)
                return
            }

            ConfirmDialogUtils.openConfirmDialog(
                context,
                paymentMethod.paymentMethod.name,
                "Confirmar o pagamento?") {
                this.viewModel.executePayment(application, paymentMethod)
            }

            return
        }

        // A credit card with installments allowed first asks for installment options; the
        // installments observer then starts the payment with the chosen count.
        if (PaymentMethodTypeEnum.CREDIT_CARD.id == paymentMethod.paymentMethod.id) {
            if (application.deviceConfiguration.operation.isInstallmentsAllow) {
                this.viewModel.createInstallments(application, paymentMethod)
                return
            }
        }

        // All other cases, including a credit card without installments, start the payment without
        // passing an installment quantity.
        this.viewModel.startPayment(application, paymentMethod)
    }
}
