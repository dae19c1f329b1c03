/*
 * Computes a cashier session's closing figures from its stored orders, returned products and
 * cashless transactions, and saves cashier records while queueing each change for synchronization.
 * closeCashier loads the open cashier, calculateValues fills its totals through the private
 * aggregators, and updateCashierSuspend writes the result; only after that write does the
 * application drop its current order and cashier. Every save first sets isSynched to false and
 * stamps lastProcessing in UTC, then writes through the cashier DAO, then records a CASHIER
 * synchronization item for the cashier id. The aggregators group entries by id using a linear
 * search over the growing result list.
 */
package br.com.elbeto.pos.services

import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.entity.Action
import br.com.elbeto.pos.entity.Cashier
import br.com.elbeto.pos.entity.CashierPaymentMethod
import br.com.elbeto.pos.entity.CashlessTransaction
import br.com.elbeto.pos.entity.Order
import br.com.elbeto.pos.entity.ReturnedProduct
import br.com.elbeto.pos.entity.Transaction
import br.com.elbeto.pos.enumeration.ActionEnum
import br.com.elbeto.pos.enumeration.CashlessActionEnum
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum
import br.com.elbeto.pos.enumeration.SynchronizationItemTypeEnum
import br.com.elbeto.pos.model.CashierProduct
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.concurrent.CopyOnWriteArrayList

class CashierService {

    private val synchronizationService = SynchronizationService()

    /**
     * The apply block changes the cashier as soon as this is called, but the insert runs only when
     * the Completable is subscribed. concatWith starts the synchronization save only after the
     * insert completes, so a failed insert ends the stream with an error and no synchronization
     * item is written.
     */
    fun saveNewCashier(application: ElbetoApplication, cashier: Cashier): Completable {
        cashier.apply {
            isSynched = false
            lastProcessing = LocalDateTime.now(ZoneId.of("UTC"))
        }

        return application.database.cashierDao().insertAllCompletable(cashier)
            .concatWith(
                synchronizationService.saveNewSynchronization(
                    application,
                    Pair(cashier.id, SynchronizationItemTypeEnum.CASHIER)
                )
            )
    }

    /**
     * Same sequence as saveNewCashier, but the cashier row is updated rather than inserted.
     */
    fun updateCashier(application: ElbetoApplication, cashier: Cashier): Completable {
        cashier.apply {
            isSynched = false
            lastProcessing = LocalDateTime.now(ZoneId.of("UTC"))
        }

        return application.database.cashierDao().updateAll(cashier)
            .concatWith(
                synchronizationService.saveNewSynchronization(
                    application,
                    Pair(cashier.id, SynchronizationItemTypeEnum.CASHIER)
                )
            )
    }

    /**
     * Throws when no cashier is open. The totals are calculated before the CLOSE action and
     * closing time are added, and all of it is saved in one update.
     */
    suspend fun closeCashier(application: ElbetoApplication): Cashier {
        val cashier = application.database.cashierDao().findOpenedCashierSuspend()
            ?: throw Exception("No opened cashier")

        calculateValues(application, cashier)
        cashier.actions.add(Action(ActionEnum.CLOSE, application.currentUserTechnician))
        // Uses the system default zone, unlike lastProcessing, which is always stamped in UTC.
        cashier.closedAt = LocalDateTime.now()

        // If this throws, the two clear calls below are skipped, so the application still holds
        // its current order and cashier.
        updateCashierSuspend(application, cashier)

        application.clearCurrentOrder()
        application.clearCashier()
        return cashier
    }

    /**
     * Loads every order, returned product and cashless transaction for the cashier id and
     * overwrites the cashier's totals with them. The order of assignments in apply matters: total
     * is summed from paymentMethods, so paymentMethods has to be assigned first.
     */
    suspend fun calculateValues(
        application: ElbetoApplication,
        cashier: Cashier,
    ) {
        val orders = application.database.orderDao().findOrdersByCashierIdSuspend(cashier.id)

        val returnedProducts =
            application.database.returnedProductsDao().findReturnedProductsByCashierIdSuspend(
                cashier.id
            )

        val cashlessTransactions =
            application.database.cashlessTransactionDao()
                .findCashlessTransactionsByCashierIdSuspend(cashier.id)

        cashier.apply {
            totalTagsInserted = calculateTotalTagsInserted(application, cashlessTransactions)
            totalTagsReturned = calculateTotalTagsReturned(cashlessTransactions)
            paymentMethods = CopyOnWriteArrayList(calculatePaymentMethods(orders, cashlessTransactions))
            partialPayment = calculatePartialPayment(orders)
            orderQuantity = calculateOrderQuantity(orders)
            orderCancelledQuantity = calculateOrderCancelledQuantity(orders)
            cancelledTotal = calculateCancelledTotal(orders)
            // Adds up every payment method, including those whose isAddToTotal is false.
            total = paymentMethods.sumOf { it.total }
            grossTotal = calculateGrossTotal(orders)
            fee = calculateTotalFee(orders)
            totalTicket = calculateTotalTicket(orders)
            discount = calculateDiscount(orders)
            // tagsActivatedQuantity is not set in this method, so the value already on the cashier
            // is used. For example, 3 tags at a price of 5 gives 15, and a missing tag price gives
            // zero.
            totalTagsActivated = tagsActivatedQuantity.toBigDecimal()
                .multiply(application.deviceConfiguration.operation.cashlessTagPrice ?: BigDecimal.ZERO)
            returnedTagsTotal = tagsReturnedQuantity.toBigDecimal()
                .multiply(application.deviceConfiguration.operation.cashlessTagPrice ?: BigDecimal.ZERO)

            // The explicit this is needed because the local val returnedProducts shadows the
            // cashier field of the same name inside apply.
            this.products = getProducts(orders, returnedProducts)

            this.returnedProducts = returnedProducts
                .filter { it.paymentStatus == PaymentStatusTypeEnum.PAID }
                .sumOf { it.cart.total }

            // Adds the product quantities of paid returns. For example, two returns with
            // quantities 2 and 1 give 3.
            returnedProductsQuantity = returnedProducts
                .filter { it.paymentStatus == PaymentStatusTypeEnum.PAID }
                .sumOf { it.cart.products.sumOf { p -> p.quantity }.toInt() }

            // Counts reprints for orders of any payment status.
            orderReprintQuantity = orders.sumOf { it.reprints }
        }
    }

    /**
     * The steps run one after another, so if the update throws, no synchronization item is
     * recorded.
     */
    suspend fun updateCashierSuspend(application: ElbetoApplication, cashier: Cashier) {
        cashier.apply {
            isSynched = false
            lastProcessing = LocalDateTime.now(ZoneId.of("UTC"))
        }
        application.database.cashierDao()
            .updateAllSuspend(cashier)
        this.synchronizationService.saveNewSynchronizationSuspend(
            application,
            Pair(cashier.id, SynchronizationItemTypeEnum.CASHIER)
        )
    }

    /**
     * Merges the products of paid orders by productId and adds up their totals; each entry keeps
     * the name it had when first seen. For example, product A sold for 10 in one order and 5 in
     * another gives 15, and a paid return of A for 5 brings it down to 10.
     */
    private fun getProducts(
        orders: List<Order>,
        returnedProducts: List<ReturnedProduct>
    ): CopyOnWriteArrayList<CashierProduct> {
        val cashierProducts = mutableListOf<CashierProduct>()

        orders
            .filter { it.paymentStatus == PaymentStatusTypeEnum.PAID }
            .forEach {
                it.cart.products.forEach { product ->
                    val index = cashierProducts.indexOfFirst { p -> p.id == product.productId }
                    if (index == -1) {
                        cashierProducts.add(
                            CashierProduct(product.productId, product.name, product.total)
                        )
                    } else {
                        cashierProducts[index].apply {
                            total = total.add(product.total)
                        }
                    }
                }
            }

        // Returned products are deducted from the product totals
        returnedProducts
            .filter { it.paymentStatus == PaymentStatusTypeEnum.PAID }
            .forEach {
                it.cart.products.forEach { product ->
                    val index = cashierProducts.indexOfFirst { p -> p.id == product.productId }
                    // A returned product that was never sold here gets a new entry with a negative
                    // total.
                    if (index == -1) {
                        cashierProducts.add(
                            CashierProduct(product.productId, product.name, product.total.negate())
                        )
                    } else {
                        cashierProducts[index].apply {
                            total = total.subtract(product.total)
                        }
                    }
                }
            }

        return CopyOnWriteArrayList(cashierProducts)
    }

    /**
     * Takes the transactions of every order, whatever the order's status, plus the cashless
     * balance insertions that are no longer pending. Only PAID transactions are kept, and they are
     * grouped by payment method id. For example, paid cash transactions of 20 and 30 become one
     * entry totalling 50. isAddToTotal is taken from the first transaction seen for each method,
     * and refund actions are not included here.
     */
    private fun calculatePaymentMethods(
        orders: List<Order>,
        cashlessTransactions: List<CashlessTransaction>
    ): List<CashierPaymentMethod> {
        val transactions = mutableListOf<Transaction>()

        orders.forEach {
            transactions.addAll(it.transactions)
        }

        transactions.addAll(
            cashlessTransactions.filter {
                it.action == CashlessActionEnum.INSERT_BALANCE ||
                        it.action == CashlessActionEnum.INSERT_BALANCE_AND_CREATE
            }
                .filter { !it.pending() }
                .map { it.transaction }
        )

        val cashierPaymentMethods = mutableListOf<CashierPaymentMethod>()

        transactions
            .filter { it.status == PaymentStatusTypeEnum.PAID }
            .forEach { transaction ->
                val index =
                    cashierPaymentMethods.indexOfFirst { p -> p.id == transaction.paymentMethod.id }
                if (index == -1) {
                    cashierPaymentMethods.add(
                        CashierPaymentMethod(
                            transaction.paymentMethod.id,
                            transaction.paymentMethod.name,
                            transaction.total,
                            transaction.paymentMethod.isAddToTotal
                        )
                    )
                } else {
                    cashierPaymentMethods[index].apply {
                        total = total.add(transaction.total)
                    }
                }
            }

        return cashierPaymentMethods
    }

    /**
     * For orders that are partially paid or partially refunded, adds up the PAID transactions
     * whose method has isAddToTotal set. For example, an order with a paid card transaction of 40
     * and a paid transaction of 10 on a method without isAddToTotal contributes 40.
     */
    private fun calculatePartialPayment(orders: List<Order>): BigDecimal {
        return orders
            .filter {
                it.paymentStatus == PaymentStatusTypeEnum.PARTIAL_PAID ||
                        it.paymentStatus == PaymentStatusTypeEnum.PARTIAL_REFUNDED
            }
            .sumOf {
                it.transactions
                    .filter { t ->
                        t.status == PaymentStatusTypeEnum.PAID &&
                                t.paymentMethod.isAddToTotal
                    }
                    .sumOf { t -> t.total }
            }
    }

    /**
     * Gives the net balance loaded onto tags: insertions count as positive and refunds as
     * negative. Only transactions that are not pending and are PAID are counted. For example, an
     * INSERT_BALANCE_AND_CREATE of 25 with a tag price of 5 adds 20, and a refund of 10 subtracts
     * 10, for a result of 10.
     */
    private fun calculateTotalTagsInserted(
        application: ElbetoApplication,
        cashlessTransactions: List<CashlessTransaction>
    ): BigDecimal {
        val cashlessTagPrice = application.deviceConfiguration.operation.cashlessTagPrice
            ?: BigDecimal.ZERO

        return cashlessTransactions
            .filter {
                it.action == CashlessActionEnum.INSERT_BALANCE ||
                        it.action == CashlessActionEnum.INSERT_BALANCE_AND_CREATE ||
                        it.action == CashlessActionEnum.REFUND_INSERT_BALANCE ||
                        it.action == CashlessActionEnum.REFUND_INSERT_BALANCE_AND_CREATE
            }
            .filter { !it.pending() }
            .filter { it.transaction.status == PaymentStatusTypeEnum.PAID }
            .sumOf {
                when (it.action) {
                    CashlessActionEnum.INSERT_BALANCE ->
                        it.transaction.total
                    // The tag price is not part of the inserted balance
                    CashlessActionEnum.INSERT_BALANCE_AND_CREATE ->
                        it.transaction.total.subtract(cashlessTagPrice)
                    CashlessActionEnum.REFUND_INSERT_BALANCE,
                    CashlessActionEnum.REFUND_INSERT_BALANCE_AND_CREATE ->
                        it.transaction.total.negate()
                    else ->
                        BigDecimal.ZERO
                }
            }
    }

    /**
     * Adds up every RETURN_TAG transaction, with no pending or status filter.
     */
    private fun calculateTotalTagsReturned(cashlessTransactions: List<CashlessTransaction>): BigDecimal =
        cashlessTransactions
            .filter { it.action == CashlessActionEnum.RETURN_TAG }
            .sumOf { it.transaction.total }

    /**
     * Gross total uses cart.grossTotal, while the ticket total below uses cart.total. Both count
     * only PAID orders.
     */
    private fun calculateGrossTotal(orders: List<Order>): BigDecimal = orders
        .filter { it.isPaidOrder() }
        .sumOf { it.cart.grossTotal }

    private fun calculateTotalTicket(orders: List<Order>): BigDecimal = orders
        .filter { it.isPaidOrder() }
        .sumOf { it.cart.total }

    /**
     * Tax is summed over PAID orders only.
     */
    private fun calculateTotalFee(orders: List<Order>): BigDecimal = orders
        .filter { it.paymentStatus == PaymentStatusTypeEnum.PAID }
        .sumOf { it.cart.tax }

    /**
     * Only fully REFUNDED orders count here; PARTIAL_REFUNDED orders are left out of both the
     * cancelled total and the cancelled count.
     */
    private fun calculateCancelledTotal(orders: List<Order>): BigDecimal = orders
        .filter { it.isRefundedOrder() }
        .sumOf { it.cart.total }

    private fun calculateOrderCancelledQuantity(orders: List<Order>): Int = orders
        .filter { it.isRefundedOrder() }
        .size

    private fun calculateOrderQuantity(orders: List<Order>): Int = orders
        .filter { it.isPaidOrder() }
        .size

    private fun Order.isPaidOrder() = paymentStatus == PaymentStatusTypeEnum.PAID

    private fun Order.isRefundedOrder() = paymentStatus == PaymentStatusTypeEnum.REFUNDED

    /**
     * A paid order with no discount adds zero.
     */
    private fun calculateDiscount(orders: List<Order>) = orders
        .filter { it.paymentStatus == PaymentStatusTypeEnum.PAID }
        .sumOf { it.cart.discount?.appliedValue ?: BigDecimal.ZERO }
}
