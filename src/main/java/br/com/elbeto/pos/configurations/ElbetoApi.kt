/*
 * Declares the Retrofit endpoints this POS device calls: device configuration, batch uploads of
 * locally stored records under /api/device/synchronization, cashless tag and customer operations,
 * member discount lookup and a health probe. Three call styles are mixed. RxJava
 * Single/Completable need an RxJava3 call adapter and only send on subscribe. Call<Void> sends
 * nothing until executed or enqueued. Suspend functions return Response, so non-2xx replies reach
 * the caller for inspection instead of being thrown.
 */
package br.com.elbeto.pos.configurations

import br.com.elbeto.pos.entity.Battery
import br.com.elbeto.pos.entity.Cashier
import br.com.elbeto.pos.entity.Cashless
import br.com.elbeto.pos.entity.CashlessTransaction
import br.com.elbeto.pos.entity.DeviceConfiguration
import br.com.elbeto.pos.entity.Message
import br.com.elbeto.pos.entity.Network
import br.com.elbeto.pos.entity.Order
import br.com.elbeto.pos.entity.ReturnedProduct
import br.com.elbeto.pos.model.CashlessReceipt
import br.com.elbeto.pos.model.MemberResponse
import br.com.elbeto.pos.model.SearchRequestBody
import br.com.elbeto.pos.model.SearchResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Keeps generic parameters such as List<Network> free of wildcard types in the Java signatures, so
 * Retrofit and its converter see the exact element type.
 */
@JvmSuppressWildcards
interface ElbetoApi {

    /**
     * Paths start with a slash, so Retrofit resolves them from the root of the base URL host and
     * drops any path the base URL carries.
     */
    @GET("/api/device/configurations/{token}/{versionName}")
    fun getDeviceConfiguration (
        @Path("token") token: String,
        @Path("versionName") versionName: String
    ): Single<DeviceConfiguration>

    @POST("/api/device/synchronization/networks")
    fun synchronizeNetworks (@Body networks: List<Network>): Call<Void>

    /**
     * Response<Unit> makes Retrofit discard the body, so success is read from the status code
     * alone.
     */
    @POST("/api/device/synchronization/orders")
    suspend fun synchronizeOrders(@Body orders: List<Order>): Response<Unit>

    @POST("/api/device/synchronization/returnedProducts")
    fun synchronizeReturnedProducts(@Body returnedProducts: List<ReturnedProduct>): Call<Void>

    @POST("/api/device/synchronization/batteries")
    fun synchronizeBatteries(@Body batteries: List<Battery>): Call<Void>

    /**
     * Same endpoint as synchronizeCashiers; the two differ only in how the caller waits for the
     * result.
     */
    @POST("/api/device/synchronization/cashiers")
    fun synchronizeCashiersCompletable(@Body cashiers: List<Cashier>): Completable

    @POST("/api/device/synchronization/cashiers")
    suspend fun synchronizeCashiers(@Body cashiers: List<Cashier>): Response<Unit>

    /**
     * Posts with no body; Retrofit URL-encodes tagId into the path.
     */
    @POST("/api/device/cashless/tags/{tagId}")
    suspend fun syncCashlessReceipt(@Path("tagId") tagId: String,): Response<CashlessReceipt>

    @POST("/api/device/synchronization/cashless")
    suspend fun synchronizeCashless(@Body cashless: List<Cashless>): Response<Unit>

    @POST("/api/device/cashless/{salesPanel}/anticipations/search")
    suspend fun getAnticipations(
        @Path("salesPanel") salesPanel: Int,
        @Body body: SearchRequestBody,
    ): Response<SearchResponse.CashlessAnticipationResponse>

    @POST("/api/device/cashless/{salesPanel}/tags/{tagId}/blockTag")
    fun blockTag(
        @Path("salesPanel") salesPanel: Int,
        @Path("tagId") tagId: String,
    ): Completable

    @POST("/api/device/synchronization/cashlessTransactions")
    suspend fun synchronizeCashlessTransactions(@Body cashlessTransactions: List<CashlessTransaction>): Response<Unit>


    @POST("/api/device/cashless/{salesPanel}/search")
    suspend fun getCustomers(
        @Path("salesPanel") salesPanel: Int,
        @Body body: SearchRequestBody
    ): Response<SearchResponse.CustomerResponse>

    @GET("/api/device/configurations/{token}/{versionName}")
    suspend fun getDeviceConfigurationSuspend(
        @Path("token") token: String,
        @Path("versionName") versionName: String
    ): Response<DeviceConfiguration>

    @GET("/api/device/members/{operationId}/{document}")
    suspend fun searchMemberDiscount (
        @Path("operationId") operationId: String,
        @Path("document") document: String,
    ): Response<MemberResponse.Member>


    @GET("/actuator/health")
    suspend fun healthCheck(): Response<Unit>

    @POST("/api/device/synchronization/notifications")
    suspend fun synchronizeMessages(@Body messages: List<Message>): Response<Unit>
}
