/*
 * Declares the user endpoints for orders, bonuses, the bonus account and channels as a Retrofit
 * interface returning RxJava Singles of the FapiResponse envelope. Orders, bonuses and bonus
 * details each come in a pair that hits the same path with the same body but a different
 * Cache-Control header. The no-cache variant makes OkHttp revalidate with the server, while the
 * only-if-cached variant forbids network use. Callers pick the variant; the interface does no
 * fallback between them.
 */
package app.api

import app.fapi.response.FapiResponse
import app.orders.RetrieveOrdersRequest
import app.orders.RetrieveOrdersResponse
import app.channel.request.GetChannelsRequest
import app.channel.request.SetChannelsRequest
import app.channel.request.UserBonusAccountRequest
import app.channel.request.UserBonusesRequest
import app.loyalty.bonus.model.GetChannelsResponse
import app.loyalty.bonus.model.UserBonusAccountResponse
import app.loyalty.bonus.model.UserBonusesDetailsResponse
import app.loyalty.bonus.model.UserBonusesHistoryResponse
import app.loyalty.bonus.model.UserBonusesResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface UserService {
    /**
     * no-cache does not bypass the cache: a stored response may be used only after the server
     * confirms it is still valid.
     */
    @Headers("Cache-Control: no-cache")
    @POST("v1/user/orders")
    fun getOrders(
        @Body body: RetrieveOrdersRequest,
    ): Single<FapiResponse<RetrieveOrdersResponse>>

    @Headers("Cache-Control: only-if-cached")
    @POST("v1/user/orders")
    fun getCachedOrders(
        @Body body: RetrieveOrdersRequest,
    ): Single<FapiResponse<RetrieveOrdersResponse>>

    @Headers("Cache-Control: no-cache")
    @POST("v1/user/bonuses")
    fun getBonuses(
        @Body body: UserBonusesRequest,
    ): Single<FapiResponse<UserBonusesResponse>>

    @Headers("Cache-Control: only-if-cached")
    @POST("v1/user/bonuses")
    fun getCachedBonuses(
        @Body body: UserBonusesRequest,
    ): Single<FapiResponse<UserBonusesResponse>>

    /**
     * Bonus details reuse UserBonusesRequest, the same body type as getBonuses and
     * getBonusHistory, so one request object can drive all three calls.
     */
    @Headers("Cache-Control: no-cache")
    @POST("v1/user/bonuses/details")
    fun getBonusDetails(
        @Body body: UserBonusesRequest,
    ): Single<FapiResponse<UserBonusesDetailsResponse>>

    @Headers("Cache-Control: only-if-cached")
    @POST("v1/user/bonuses/details")
    fun getCachedBonusDetails(
        @Body body: UserBonusesRequest,
    ): Single<FapiResponse<UserBonusesDetailsResponse>>

    @POST("v1/user/bonuses/history")
    fun getBonusHistory(
        @Body body: UserBonusesRequest,
    ): Single<FapiResponse<UserBonusesHistoryResponse>>

    @POST("v1/user/get-channels")
    fun getChannels(
        @Body request: GetChannelsRequest,
    ): Single<FapiResponse<GetChannelsResponse>>

    /**
     * This call returns FapiResponse<Unit> with no payload, so success or failure has to be read
     * from the envelope.
     */
    @POST("v1/user/set-channels")
    fun setChannels(
        @Body request: SetChannelsRequest,
    ): Single<FapiResponse<Unit>>

    @POST("v1/user/bonuses/account")
    fun getBonusAccount(
        @Body body: UserBonusAccountRequest,
    ): Single<FapiResponse<UserBonusAccountResponse>>
}
