/*
 * Prepares orders for storage and then saves them. Before writing, it recomputes each cart
 * product's share of the cart discount and tax, derives the payment status, and assigns a service
 * number when the device is configured for one. It then writes through the order DAO and queues an
 * ORDER synchronization entry. The coroutine path (saveSuspend) and the Completable paths (save,
 * update, updateCart) all follow the same sequence: change the order in memory, persist it, then
 * record the sync. The application's current order is shared state: saveSuspend falls back to it,
 * save also recomputes it, and it receives a copy of the generated service number.
 */
package br.com.elbeto.pos.services

import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.entity.Adjustment
import br.com.elbeto.pos.entity.Billing
import br.com.elbeto.pos.entity.Cart
import br.com.elbeto.pos.entity.CartProduct
import br.com.elbeto.pos.entity.Order
import br.com.elbeto.pos.entity.Sponsors
import br.com.elbeto.pos.entity.Target
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum
import br.com.elbeto.pos.enumeration.SynchronizationItemTypeEnum
import br.com.elbeto.pos.enumeration.TargetTypeEnum
import br.com.elbeto.pos.enumeration.TicketChargeTypeEnum
import br.com.elbeto.pos.util.Utils

import io.reactivex.rxjava3.core.Completable

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDateTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.apache.commons.lang3.ObjectUtils

class OrderService {

    /**
     * Each OrderService builds its own SynchronizationService, which records the sync entry after
     * every persist.
     */
    private val synchronizationService: SynchronizationService = SynchronizationService()

    /**
     * With no order passed, the application's current order is saved; billing is rebuilt only for
     * an order passed in explicitly.
     */
    suspend fun saveSuspend(application: ElbetoApplication, order: Order? = null) {
        val currentOrder = order ?: application.currentOrder
        // Marks the order as not yet synchronized; the sync entry queued at the end is what picks
        // it up.
        currentOrder.isSynched = false
        currentOrder.cart.products = productWithDiscountsAndTaxes(currentOrder.cart)
        order?.cart?.products = productWithDiscountsAndTaxes(currentOrder.cart)
        if (order != null && order.cart?.memberResponse != null) order.billing =
            order.cart?.products?.let { products ->
                Billing(deductions = createDeductions(products))
            }
        // Status and service number are both set before the insert, so the stored row carries
        // them.
        setOrderStatus(currentOrder)
        generateServiceNumber(application = application, order = currentOrder)
        application.database.orderDao()
            .insertAllSuspend(currentOrder)
        synchronizationService
            .saveNewSynchronizationSuspend(
                application = application,
                Pair(currentOrder.id, SynchronizationItemTypeEnum.ORDER)
            )
    }

    /**
     * Branches are tested in order and the first match wins: a completed payment is PAID even if
     * refund flags are set, and any positive paid total gives PARTIAL_PAID before refunds are
     * checked.
     */
    private fun setOrderStatus(order: Order) {
        order.let {
            if (it.isPaymentCompleted) {
                it.finishAt = LocalDateTime.now()
                // Once paid, only pending transactions are dropped; transactions with every other
                // status stay.
                it.transactions = it.transactions.filter { t -> t.status != PaymentStatusTypeEnum.PENDING }
                it.paymentStatus = PaymentStatusTypeEnum.PAID
            } else if (it.currentPayedTotal > BigDecimal.ZERO) {
                it.paymentStatus = PaymentStatusTypeEnum.PARTIAL_PAID
            } else if (it.isRefunded) {
                it.paymentStatus = PaymentStatusTypeEnum.REFUNDED
            } else if (it.isPartialRefunded) {
                it.paymentStatus = PaymentStatusTypeEnum.PARTIAL_REFUNDED
            } else {
                it.paymentStatus = PaymentStatusTypeEnum.PENDING
            }
        }
    }

    /**
     * Does nothing unless ObjectUtils finds both the prefix and the limit non-empty, so null or
     * empty values skip numbering.
     */
    private suspend fun generateServiceNumber(application: ElbetoApplication, order: Order) {
        // Callers wait for the number, so the order is stored (and synced) with it.
        withContext(Dispatchers.IO) {
            val serviceNumberPrefix = application.deviceConfiguration.serviceNumberPrefix
            val serviceNumberLimit = application.deviceConfiguration.operation.serviceNumberLimit
            if (ObjectUtils.isNotEmpty(serviceNumberPrefix) && ObjectUtils.isNotEmpty(serviceNumberLimit)) {
                val number = Utils.getServiceNumber(application)

                order.serviceNumber = number

                // Any exception from copying the number onto the current order is swallowed, so
                // the passed order keeps its number and saving continues.
                try {
                    application.currentOrder.serviceNumber = number
                } catch (e: Exception) {}
            }
        }
    }

    /**
     * Lines up to the return run as soon as save is called; subscribing then runs number
     * generation (blocking that thread), the insert, and the sync entry, strictly one after
     * another.
     */
    fun save(application: ElbetoApplication, order: Order): Completable {
        order.isSynched = false
        order.cart.products = productWithDiscountsAndTaxes(order.cart)
        setOrderStatus(order)

        val currentOrder = application.currentOrder
        currentOrder.isSynched = false
        // currentOrder gets the products recomputed from its own cart.
        currentOrder.cart.products = productWithDiscountsAndTaxes(currentOrder.cart)
        setOrderStatus(currentOrder)


        // Replaces any earlier billing; the deduction list is empty when no product has a positive
        // applied discount quantity.
        if (order.cart != null && order.cart?.memberResponse != null) order.billing =
            order.cart?.products?.let { products ->
                Billing(deductions = createDeductions(products))
            };
        return Completable.fromAction { runBlocking { generateServiceNumber(application = application, order = order) } }
            .andThen(application.database.orderDao().insertAll(order))
            .concatWith(
                synchronizationService.saveNewSynchronization(
                    application, Pair(order.id, SynchronizationItemTypeEnum.ORDER)
                )
            )
    }

    /**
     * One adjustment per qualifying product: products with applied quantities 0, 2 and 1 yield two
     * adjustments.
     */
    private fun createDeductions(products: List<CartProduct>): List<Adjustment> {
        return products
            .filter { ObjectUtils.isNotEmpty(it.appliedDiscountQtt) && it.appliedDiscountQtt > 0 }
            .let {
                it.map { product -> createAdjustment(product) }
            }
    }

    /**
     * The sponsor value is the product's discount amount (zero if null), flagged as not a percent;
     * the target quantity is the applied discount quantity.
     */
    private fun createAdjustment(product: CartProduct): Adjustment {
        return Adjustment(
            name = "DESCONTO BOTAFOGO",
            target = Target(
                id = product.id,
                quantity = product.appliedDiscountQtt,
                name = product.name,
                type = TargetTypeEnum.PRODUCT
            ),
            sponsors = listOf(
                Sponsors(
                    value = product.discount ?:BigDecimal.ZERO,
                    name = "BOTAFOGO",
                    description = "DESCONTO BOTAFOGO",
                    percent = false
                )
            )
        )
    }

    /**
     * Unlike save, this updates an existing row without assigning a service number or rebuilding
     * billing.
     */
    fun update(application: ElbetoApplication, order: Order): Completable {
        order.isSynched = false
        order.cart.products = productWithDiscountsAndTaxes(order.cart)
        setOrderStatus(order)
        return application.database.orderDao()
            .updateAll(order)
            .concatWith(
                synchronizationService.saveNewSynchronization(
                    application, Pair(order.id, SynchronizationItemTypeEnum.ORDER)
                )
            )
    }

    /**
     * Writes only the cart column and leaves payment status as it was.
     */
    fun updateCart(application: ElbetoApplication, order: Order): Completable {
        order.isSynched = false
        order.cart.products = productWithDiscountsAndTaxes(order.cart)

        return application.database.orderDao()
            .updateCart(order.id, order.cart)
            .concatWith(
                synchronizationService.saveNewSynchronization(
                    application, Pair(order.id, SynchronizationItemTypeEnum.ORDER)
                )
            )
    }


    /**
     * Returns the cart's products sorted by ascending grossTotal, changing the products in place.
     * Example with 10% tax, cart.tax 10.00 and gross totals 30 and 70: the first product gets 30 ×
     * 0.1000 = 3.00, and the last gets the remaining 7.00, for a total of 77.00.
     */
    private fun productWithDiscountsAndTaxes(cart: Cart): List<CartProduct> {
        // The remainders are reduced by the unrounded shares, so amounts cut off by FLOOR are not
        // handed on to the last product.
        var appliedDiscount = cart.discount?.appliedValue ?: BigDecimal.ZERO
        var appliedTax = cart.tax ?: BigDecimal.ZERO
        // the last product takes whatever discount and tax are left over
        var products = cart.products.sortedBy { it.grossTotal }.mapIndexed { index, cartProduct ->
            val isLastProduct = index == cart.products.size - 1
            // Resetting to grossTotal first means repeated saves never stack discount or tax onto
            // a total computed earlier.
            cartProduct.total = cartProduct.grossTotal
            cart.discount?.let {
                val productDiscount = if (isLastProduct) appliedDiscount
                else Utils.getProductDiscountValue(
                    cart.grossTotal,
                    it.appliedValue,
                    cartProduct.grossTotal
                )
                appliedDiscount = appliedDiscount.subtract(productDiscount)
                cartProduct.discount = productDiscount.setScale(2, RoundingMode.FLOOR)
                cartProduct.total = cartProduct.grossTotal
                    .subtract(productDiscount)
                    .setScale(2,RoundingMode.FLOOR)
            }
            // The tax share is based on grossTotal but is added to the already discounted total.
            if (cart.isTaxApplied) {
                val productTax =
                    if (isLastProduct) appliedTax
                    else getTaxValue(
                        cartProduct.grossTotal,
                        cart.taxType,
                        cart.taxValue
                    )
                cartProduct.tax = productTax.setScale(2,RoundingMode.FLOOR)
                appliedTax = appliedTax.subtract(productTax)
                cartProduct.total = cartProduct.total.add(productTax)
                cartProduct.total = cartProduct.total.setScale(2,RoundingMode.FLOOR)
            }
            return@mapIndexed cartProduct
        }
        return products
    }


    /**
     * Returns zero for totals at or below zero. For PERCENTAGE, the rate becomes a fraction with 4
     * decimals: 12.5 gives 0.1250, so a total of 40 yields 5.0000.
     */
    private fun getTaxValue(
        total: BigDecimal,
        type: TicketChargeTypeEnum,
        taxValue: BigDecimal
    ): BigDecimal {
        return if (total.compareTo(BigDecimal.ZERO) <= 0)
            BigDecimal.ZERO
        else when (type) {
            TicketChargeTypeEnum.PERCENTAGE -> total.multiply(
                taxValue.divide(
                    BigDecimal(100),
                    4,
                    RoundingMode.HALF_EVEN
                )
            )
            // MONEY is charged once per cart: no product takes a share, so the last one takes it all.
            TicketChargeTypeEnum.MONEY -> BigDecimal.ZERO

        }
    }

}
