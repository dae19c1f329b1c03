/*
 * The view model drives a point-of-sale checkout on the application's shared current order and
 * cashier. It applies or removes discounts, builds installment plans, records pending and then
 * successful payments, turns the order into a product return, and attaches a customer document.
 * Results reach the UI through private MutableLiveData fields exposed as read-only LiveData.
 * Storage work runs in viewModelScope on Dispatchers.IO and reports through postValue. A payment
 * normally calls startPayment, which emits onOrderCreated, then executePayment, which emits
 * onPaidOrder; clearLiveData then sets those results back to null.
 */
package br.com.elbeto.pos.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.entity.Action
import br.com.elbeto.pos.entity.AssocOperationPaymentMethod
import br.com.elbeto.pos.entity.InstallmentItem
import br.com.elbeto.pos.entity.Order
import br.com.elbeto.pos.entity.ReturnedProduct
import br.com.elbeto.pos.entity.User
import br.com.elbeto.pos.enumeration.ActionEnum
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum
import br.com.elbeto.pos.enumeration.UserDocumentTypeEnum
import br.com.elbeto.pos.model.Customer
import br.com.elbeto.pos.model.Discount
import br.com.elbeto.pos.model.Document
import br.com.elbeto.pos.services.CashierService
import br.com.elbeto.pos.services.OrderService
import br.com.elbeto.pos.services.PaymentService
import br.com.elbeto.pos.util.GeneralUtils
import br.com.elbeto.pos.util.Utils
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.lang3.ObjectUtils
import org.bson.types.ObjectId

class SalesViewModel : ViewModel() {
    private val _onProductReturn = MutableLiveData<ReturnedProduct>()
    /**
     * Carries the payment method, the id of the order just saved, and the installment count
     * requested in startPayment.
     */
    private val _onOrderCreated = MutableLiveData<Triple<AssocOperationPaymentMethod, ObjectId, Int>>()
    private val _onPaidOrder = MutableLiveData<Order>()
    /**
     * Pairs the payment method the user picked with the installment items generated for it.
     */
    private val _installments = MutableLiveData<Pair<AssocOperationPaymentMethod, List<InstallmentItem>>>()
    private val _discount = MutableLiveData<Discount>()
    private val _returnProductsError = MutableLiveData<String>()

    val onProductReturn: LiveData<ReturnedProduct>
        get() = _onProductReturn

    val onOrderCreated: LiveData<Triple<AssocOperationPaymentMethod, ObjectId, Int>>
        get() = _onOrderCreated

    val onPaidOrder: LiveData<Order>
        get() = _onPaidOrder

    val installments: LiveData<Pair<AssocOperationPaymentMethod, List<InstallmentItem>>>
        get() = _installments

    val discount: LiveData<Discount>
        get() = _discount

    val returnProductsError: LiveData<String>
        get() = _returnProductsError

    /**
     * Checks authorization against the sales panel's technicians. On success the callback ignores
     * its argument and applies the discount with application.currentUserTechnician.
     */
    fun requireAuthorization(context: Context, application: ElbetoApplication, value: BigDecimal) {
        viewModelScope.launch {
            GeneralUtils.validateAuthorization(
                context,
                { _ ->
                    applyDiscount(application, value, application.currentUserTechnician)
                },
                application.deviceConfiguration.salesPanel.technicians
            )
        }
    }

    /**
     * The discount type comes from the device's operation configuration. calculate runs after
     * setDiscount so the order totals include the new discount. The posted value is whatever the
     * cart stored, not the raw input.
     */
    fun applyDiscount(application: ElbetoApplication, value: BigDecimal, user: User? = null) {
        val currentOrder = application.currentOrder
        currentOrder.cart.setDiscount(
            application.deviceConfiguration.operation.discountType,
            value,
            user
        )
        currentOrder.calculate()
        _discount.postValue(currentOrder.cart.discount)
    }

    /**
     * Recalculates after clearing so totals drop the discount, then posts null so observers show
     * no discount.
     */
    fun removeDiscount(application: ElbetoApplication) {
        val currentOrder = application.currentOrder
        currentOrder.cart.discount = null
        currentOrder.calculate()
        _discount.postValue(null)
    }

    fun returnProducts(application: ElbetoApplication) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val cashierService = CashierService()
                val currentOrder = application.currentOrder
                val currentCashier = application.currentCashier

                // An empty order returns without posting anything, so neither onProductReturn nor
                // returnProductsError fires.
                if (!ObjectUtils.isNotEmpty(currentOrder)) return@launch

                val returnedProducts = transformToReturnProducts(currentOrder)

                // Refreshes the cashier's figures before the balance check. Example: 50 remaining
                // against a cart total of 80 posts the error and saves nothing.
                cashierService.calculateValues(application, currentCashier)
                if (currentCashier.totalMoneyRemaining < returnedProducts.cart.total) {
                    _returnProductsError.postValue("Necessário saldo de suprimentos para realizar devoluções")
                    return@launch
                }
                // The cashier changes in memory only after the balance check passes; it is
                // persisted further down.
                currentCashier.updateWithReturnedProduct(returnedProducts)

                // When operation.isReturnProducts is false, a RETURN_PRODUCTS action by the
                // current technician is logged on both the cashier and the return.
                if (application.deviceConfiguration.operation.isReturnProducts.not()) {
                    currentCashier.actions.add(
                        Action(
                            ActionEnum.RETURN_PRODUCTS,
                            application.currentUserTechnician
                        )
                    )
                    returnedProducts.actions.add(
                        Action(
                            ActionEnum.RETURN_PRODUCTS,
                            application.currentUserTechnician
                        )
                    )
                }

                // The return is inserted before the cashier update, so if updateCashierSuspend
                // throws, the return record stays stored and the generic error is posted.
                application.database.returnedProductsDao().insertAllSuspend(returnedProducts)
                cashierService.updateCashierSuspend(application, currentCashier)
                _onProductReturn.postValue(returnedProducts)
            } catch (e: Exception) {
                // Any exception, including one from building the return, ends here, and
                // onProductReturn is not posted.
                _returnProductsError.postValue("Erro ao realizar devolução. Verifique se existem produtos selecionados.")
            }
        }
    }

    fun startPayment(
        application: ElbetoApplication,
        paymentMethod: AssocOperationPaymentMethod,
        instalmentsQtt: Int = 1
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val orderService = OrderService()
            val currentOrder = application.currentOrder

            // Clearing the transactions first leaves exactly one pending transaction, for the
            // order's remainingPaymentValue.
            currentOrder.paymentStatus = PaymentStatusTypeEnum.PENDING
            currentOrder.transactions.clear()
            currentOrder.transactions.add(
                GeneralUtils.createPendingTransaction(
                    currentOrder.remainingPaymentValue,
                    paymentMethod,
                    application.versionName
                )
            )

            // The order is saved before the event is posted, so the emitted id refers to a stored
            // order.
            orderService.saveSuspend(application, currentOrder)
            _onOrderCreated.postValue(Triple(paymentMethod, currentOrder.id, instalmentsQtt))
        }
    }

    fun executePayment(
        application: ElbetoApplication,
        paymentMethod: AssocOperationPaymentMethod
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val paymentService = PaymentService()
            val currentOrder = application.currentOrder
            // Builds a success transaction for the remaining value. savePayment is then called on
            // the main dispatcher, and its callback posts the same order instance read here.
            val transaction = GeneralUtils.createSuccessTransaction(
                currentOrder.remainingPaymentValue,
                paymentMethod,
                application.versionName
            )

            launch(Dispatchers.Main) {
                paymentService.savePayment(application, transaction) {
                    _onPaidOrder.postValue(currentOrder)
                }
            }
        }
    }

    /**
     * Copies the order's fields into a new return that keeps the order's id. Its payment status is
     * set to PAID whatever the order's status was.
     */
    private fun transformToReturnProducts(currentOrder: Order): ReturnedProduct {
        val returnedProducts = ReturnedProduct()
        returnedProducts.id = currentOrder.id
        returnedProducts.cart = currentOrder.cart
        returnedProducts.masterCompany = currentOrder.masterCompany
        returnedProducts.salesPanel = currentOrder.salesPanel
        returnedProducts.operation = currentOrder.operation
        returnedProducts.cashier = currentOrder.cashier
        returnedProducts.cashierId = currentOrder.cashierId
        returnedProducts.createdAt = currentOrder.createdAt
        returnedProducts.cart = currentOrder.cart
        returnedProducts.paymentStatus = PaymentStatusTypeEnum.PAID
        returnedProducts.menu = currentOrder.menu
        return returnedProducts
    }

    /**
     * A missing minimum installment value defaults to zero and a missing limit to 1. This sets
     * value directly rather than posting it, so it must be called on the main thread.
     */
    fun createInstallments(application: ElbetoApplication, paymentMethod: AssocOperationPaymentMethod) {
        val totalValue = application.currentOrder.cart.total
        val operation = application.deviceConfiguration.operation
        val installmentValueMin = operation.installmentsValueMin ?: BigDecimal.ZERO
        val installmentLimit = operation.installmentsLimit ?: 1
        val instalmentsQuantity =
            Utils.calculateInstallmentCount(totalValue, installmentValueMin, installmentLimit)
        val installments = Utils.generateInstallmentItems(
            totalValue,
            instalmentsQuantity
        )
        _installments.value = Pair(paymentMethod, installments)
    }

    /**
     * Resets only these three streams; installments, discount and returnProductsError keep their
     * last values.
     */
    fun clearLiveData() {
        _onProductReturn.value = null
        _onOrderCreated.value = null
        _onPaidOrder.value = null
    }

    fun addCpfCnpjOrder(documentNumber: String?, application: ElbetoApplication) {
        val currentOrder = application.currentOrder

        // A null or empty number removes the customer. A number equal to the current one keeps the
        // existing customer object, and any other number replaces it.
        if (documentNumber.isNullOrEmpty()) {
            currentOrder?.customer = null
        } else {
            if (documentNumber != currentOrder?.customer?.document?.number) {
                currentOrder?.customer = createCustomer(documentNumber)
            }
        }
    }

    /**
     * A 14-character number is typed as CPF, and any other length, including empty, as CNPJ; a
     * null number is stored as an empty string.
     */
    private fun createCustomer(documentNumber: String?) =
        Customer(
            document = Document(
                number = documentNumber ?: "",
                type = if (documentNumber?.length == 14) UserDocumentTypeEnum.CPF else UserDocumentTypeEnum.CNPJ
            )
        )
}
