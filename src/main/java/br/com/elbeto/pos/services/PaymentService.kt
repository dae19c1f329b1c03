/*
 * Records a payment against an order and the current cashier, then persists both. The suspend
 * variant saves the order and then the cashier, one after the other. The callback variant runs
 * both saves together on the IO scheduler and reports back on the main thread. Both paths use
 * processPayment, which changes the application's current cashier in place and marks it as not
 * synced.
 */
package br.com.elbeto.pos.services

import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.entity.Order
import br.com.elbeto.pos.entity.Transaction
import br.com.elbeto.pos.functions.EmptyFunction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.apache.commons.lang3.ObjectUtils
import br.com.elbeto.pos.entity.Cashier
import android.util.Log

class PaymentService {
    /**
     * Holds the subscription from savePayment so its own callbacks can dispose it; a second call
     * overwrites it.
     */
    private var disposable: Disposable? = null

    suspend fun savePaymentSuspend(
        application: ElbetoApplication,
        transaction: Transaction? = null,
        order: Order? = null
    ) {
        val currentOrder = order ?: application.currentOrder
        val orderService = OrderService()
        val cashierService = CashierService()
        // Here the cashier is updated before the transaction is appended, whereas savePayment
        // appends first.
        val cashier = processPayment(application, currentOrder)
        transaction?.let { currentOrder.transactions.add(it) }
        orderService.saveSuspend(application, currentOrder)
        cashierService.updateCashierSuspend(application, cashier)
    }

    fun savePayment(
        application: ElbetoApplication,
        transaction: Transaction,
        function: EmptyFunction
    ) {
        val currentOrder = application.currentOrder
        val orderService = OrderService()
        val cashierService = CashierService()
        currentOrder.transactions.add(transaction)
        val cashier = processPayment(application, currentOrder)
        // mergeArray subscribes to both saves at once and completes only when both do; a failure
        // in either goes to the error handler instead.
        this.disposable = Completable.mergeArray(
            orderService.save(application, currentOrder),
            cashierService.updateCashier(application, cashier)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The callback runs only after both saves succeed.
                    if (ObjectUtils.isNotEmpty(function)) {
                        function.execute()
                    }
                    this.disposable!!.dispose()
                },
                { error ->
                    Log.e("PaymentService", "Failed to save payment", error)
                    this.disposable!!.dispose()
                }
            )
    }

    private fun processPayment(application: ElbetoApplication, order: Order): Cashier {
        val currentCashier = application.currentCashier
        // Throws if the application has no current cashier.
        currentCashier!!.updateWithOrder(order)
        currentCashier.isSynched = false
        return currentCashier
    }

}
