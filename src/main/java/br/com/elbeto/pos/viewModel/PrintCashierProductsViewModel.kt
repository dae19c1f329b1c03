/*
 * Gathers, for the current cashier, the cart products from their orders, their paid returned
 * products and their refunded orders, and publishes all three together as one print content
 * through LiveData, with failures published as error messages. getProductsToPrint starts one IO
 * coroutine per source; each fetches through a private helper, splits main and additional
 * products, and sends the result into its own channel. A fourth coroutine receives from the three
 * channels in a fixed order and posts the combined value. The helpers only query the DAO and
 * flatten each record's cart products.
 */
package br.com.elbeto.pos.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.elbeto.pos.application.ElbetoApplication
import br.com.elbeto.pos.dao.OrderDao
import br.com.elbeto.pos.dao.ReturnedProductsDao
import br.com.elbeto.pos.entity.CartProduct
import br.com.elbeto.pos.model.ProductPrintInfo
import br.com.elbeto.pos.model.ProductsAndAdditional
import br.com.elbeto.pos.model.ProductsPrintContent

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

import org.bson.types.ObjectId

class PrintCashierProductsViewModel: ViewModel() {
    private val _productPrintList = MutableLiveData<ProductsPrintContent>()
    private val _error = MutableLiveData<String>()
    val productPrintList: LiveData<ProductsPrintContent> = _productPrintList
    val error: LiveData<String> = _error

    /**
     * Returns at once; the result arrives later through productPrintList or error. The try block
     * only covers the synchronous DAO lookups, because exceptions thrown inside the launched
     * coroutines never reach it.
     */
    fun getProductsToPrint(application: ElbetoApplication) {
        try {
            val mongoOrderDao = application.database.orderDao()
            val mongoReturnedProductsDao = application.database.returnedProductsDao()
            // A failure in any child coroutine propagates to this root coroutine and reaches the
            // handler, which posts the exception message. Clearing the ViewModel cancels the whole
            // tree.
            viewModelScope.launch(CoroutineExceptionHandler { _, ex -> _error.postValue(ex.message) }) {
                // These channels have no buffer, so each producer stays suspended in send until
                // the collector receives its value.
                val productsToPrintContentChannel = Channel<ProductsAndAdditional>()
                val returnedProductsToPrintContentChannel = Channel<ProductsAndAdditional>()
                val refundedProductsToPrintContentChannel = Channel<ProductsAndAdditional>()
                // The cashier id is read once, so all three queries use the same cashier.
                val cashierId = application.currentCashier.id

                val productsContent = launch(Dispatchers.IO) {
                    val products = getProducts(mongoOrderDao, cashierId)
                    // The additional products of every cart product are merged into one list. For
                    // example, two products with one additional each give two products and two
                    // additional products.
                    val allAdditionalProducts = products.flatMap { it.additionalProducts }
                    productsToPrintContentChannel.send(ProductsAndAdditional(
                        products = products.map { ProductPrintInfo(it) },
                        additionalProducts = allAdditionalProducts.map { ProductPrintInfo(it) }
                    ))
                }
                val returnedProductsContent = launch(Dispatchers.IO) {
                    val products = getReturnedProducts(mongoReturnedProductsDao, cashierId)
                    val allAdditionalProducts = products.flatMap { it.additionalProducts }
                    returnedProductsToPrintContentChannel.send(ProductsAndAdditional(
                        products = products.map { ProductPrintInfo(it) },
                        additionalProducts = allAdditionalProducts.map { ProductPrintInfo(it) }
                    ))
                }

                val refundedProductsContent = launch(Dispatchers.IO) {
                    val products = getRefundedProducts(mongoOrderDao, cashierId)
                    val allAdditionalProducts = products.flatMap { it.additionalProducts }
                    refundedProductsToPrintContentChannel.send(ProductsAndAdditional(
                        products = products.map { ProductPrintInfo(it) },
                        additionalProducts = allAdditionalProducts.map { ProductPrintInfo(it) }
                    ))
                }

                // joinAll returns only after the three producers and the collector have all
                // finished.
                listOf(
                    productsContent,
                    returnedProductsContent,
                    refundedProductsContent,
                    launch {
                        // The receives happen in a fixed order, so a producer that finishes early
                        // stays suspended until its channel's turn.
                        val productInfo = productsToPrintContentChannel.receive()
                        val returnedProductInfo = returnedProductsToPrintContentChannel.receive()
                        val refundedProductInfo = refundedProductsToPrintContentChannel.receive()

                        coroutineContext.cancelChildren()
                        // Observers get one combined value, and only after all three queries have
                        // returned.
                        _productPrintList.postValue(ProductsPrintContent(productInfo, returnedProductInfo, refundedProductInfo))
                    }
                ).joinAll()
            }
        } catch (ex: Exception) {
            _error.postValue(ex.message)
        }

    }

    /**
     * Combines the cart products of every order into one list. It returns an empty list when the
     * cashier has no orders.
     */
    private suspend fun getProducts(mongoOrderDao: OrderDao, cashierId: ObjectId): List<CartProduct> {
        val orders = mongoOrderDao.findOrdersByCashierIdSuspend(cashierId)
        return orders.flatMap { it.cart.products }
    }

    private suspend fun getReturnedProducts(mongoReturnedProductsDao: ReturnedProductsDao, cashierId: ObjectId):  List<CartProduct> {
        val returnedOrders = mongoReturnedProductsDao.findPaidReturnedProductsByCashierId(cashierId)
        return returnedOrders.flatMap { it.cart.products }
    }

    private suspend fun getRefundedProducts(mongoOrderDao: OrderDao, cashierId: ObjectId):  List<CartProduct> {
        val refundedOrders = mongoOrderDao.findRefundedOrdersByCashierId(cashierId)
        return refundedOrders.flatMap { it.cart.products }
    }
}
