/*
 * Declares the Retrofit endpoints for the shopping cart and checkout: items, promos, services,
 * utilization, region and location, delivery, contacts, payment and final submission. Each method
 * POSTs its request object as the body to a relative path under the base URL and returns a
 * Deferred FapiResponse with the typed payload. Callers await the Deferred and then read the
 * payload from the wrapper. Nothing in this interface enforces an order of calls; any checkout
 * sequence is decided by the callers.
 */
package app.api

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.POST

import app.fapi.response.FapiResponse
import api.request.EnablePromoRequest
import api.request.PutProductToCartRequest
import api.request.MergeRequest
import api.request.ChangeRegionRequest
import api.request.DeleteInsuranceRequest
import api.request.RetrievePaylinkRequest
import api.request.CheckIntervalsRequest
import api.request.RetrieveAddressSuggestionsRequest
import api.request.ChangeHandoverTypeRequest
import api.request.GetObjectsRequest
import api.request.SendSmsRequest
import api.request.GetInsurancesRequest
import api.request.CheckSmsRequest
import api.request.SetIntervalRequest
import api.request.PutInsuranceRequest
import api.request.CancelPromoRequest
import api.request.SetChequeDeliveryRequest
import api.request.DeleteProductFromCartRequest
import api.request.RetrieveCartProductRequest
import api.request.SubmitCartRequest
import api.request.RetrievePaymentInfoRequest
import api.request.GetUtilizationRequest
import api.request.PutUtilizationRequest
import api.request.SetContactsRequest
import api.request.SetDeliveryRequest
import api.request.ChangePayTypeRequest
import api.request.RetrieveMaterialListRequest
import api.request.SetLocationRequest
import api.request.SetAddressRequest
import app.api.response.EnablePromoResponse
import app.api.response.PutProductToCartResponse
import app.api.response.ChangeRegionResponse
import app.api.response.DeleteInsuranceResponse
import app.api.response.RetrievePaylinkResponse
import app.api.response.CheckIntervalsResponse
import app.api.response.RetrieveAddressSuggestionsResponse
import app.api.response.ChangeHandoverTypeResponse
import app.api.response.GetObjectsResponse
import app.api.response.SendSmsResponse
import app.api.response.GetInsurancesResponse
import app.api.response.CheckSmsResponse
import app.api.response.SetIntervalResponse
import app.api.response.PutInsuranceResponse
import app.api.response.CancelPromoResponse
import app.api.response.SetChequeDeliveryResponse
import app.api.response.DeleteProductFromCartResponse
import app.api.response.CartResponse
import app.api.response.SubmitCartResponse
import app.api.response.RetrievePaymentInfoResponse
import app.api.response.GetUtilizationResponse
import app.api.response.MaterialListResponse
import app.api.response.SetContactsResponse
import app.api.response.SetDeliveryResponse
import app.api.response.ChangePayTypeResponse
import app.api.response.SetLocationResponse
import app.api.response.SetAddressResponse

interface CartApi {
    /**
     * Promo codes are applied here and removed through cancelPromo, which has its own request and
     * response types.
     */
    @POST("v1/cart/enable-promo")
    fun enablePromo(@Body request: EnablePromoRequest): Deferred<FapiResponse<EnablePromoResponse>>

    @POST("v1/cart/put-item")
    fun putItem(@Body request: PutProductToCartRequest): Deferred<FapiResponse<PutProductToCartResponse>>

    /**
     * The payload is typed Any?, so callers get no typed result and should rely only on the
     * FapiResponse wrapper.
     */
    @POST("v1/cart/merge")
    fun mergeCart(@Body request: MergeRequest): Deferred<FapiResponse<Any?>>

    @POST("v1/cart/change-region")
    fun changeRegion(@Body request: ChangeRegionRequest): Deferred<FapiResponse<ChangeRegionResponse>>

    /**
     * The service endpoints, delete-service here and put-service and get-services below, take and
     * return the insurance request and response types.
     */
    @POST("v1/cart/delete-service")
    fun deleteService(@Body request: DeleteInsuranceRequest): Deferred<FapiResponse<DeleteInsuranceResponse>>

    @POST("v1/cart/get-paylink")
    fun getPaylink(@Body request: RetrievePaylinkRequest): Deferred<FapiResponse<RetrievePaylinkResponse>>

    /**
     * The payload is a list of CheckIntervalsResponse entries, not a single object, so an empty
     * list is a possible result.
     */
    @POST("v1/cart/check-intervals")
    fun checkIntervals(
        @Body request: CheckIntervalsRequest
    ): Deferred<FapiResponse<List<CheckIntervalsResponse>>>

    @POST("v1/cart/address/suggestions")
    fun getAddressSuggestions(
        @Body request: RetrieveAddressSuggestionsRequest
    ): Deferred<FapiResponse<RetrieveAddressSuggestionsResponse>>

    @POST("v1/cart/change-handovertype")
    fun changeHandoverType(
        @Body request: ChangeHandoverTypeRequest
    ): Deferred<FapiResponse<ChangeHandoverTypeResponse>>

    @POST("v1/cart/get-objects")
    fun getObjects(@Body request: GetObjectsRequest): Deferred<FapiResponse<GetObjectsResponse>>

    @POST("v1/cart/send-sms")
    fun sendSms(@Body request: SendSmsRequest): Deferred<FapiResponse<SendSmsResponse>>

    /**
     * The body is a whole list of GetInsurancesRequest, so the converter serializes the list
     * itself, and the payload comes back as a list too.
     */
    @POST("v1/cart/get-services")
    fun getServices(
        @Body request: List<GetInsurancesRequest>
    ): Deferred<FapiResponse<List<GetInsurancesResponse>>>

    /**
     * Pairs with sendSms above, which has its own request and response types.
     */
    @POST("v1/cart/check-sms")
    fun checkSms(@Body request: CheckSmsRequest): Deferred<FapiResponse<CheckSmsResponse>>

    @POST("v1/cart/set-interval")
    fun setInterval(@Body request: SetIntervalRequest): Deferred<FapiResponse<SetIntervalResponse>>

    @POST("v1/cart/put-service")
    fun putService(@Body request: PutInsuranceRequest): Deferred<FapiResponse<PutInsuranceResponse>>

    @POST("v1/cart/cancel-promo")
    fun cancelPromo(@Body request: CancelPromoRequest): Deferred<FapiResponse<CancelPromoResponse>>

    @POST("v1/cart/set-cheque-delivery")
    fun setChequeDelivery(
        @Body request: SetChequeDeliveryRequest
    ): Deferred<FapiResponse<SetChequeDeliveryResponse>>

    @POST("v1/cart/delete-item")
    fun deleteItem(
        @Body request: DeleteProductFromCartRequest
    ): Deferred<FapiResponse<DeleteProductFromCartResponse>>

    /**
     * Reads the cart, returning CartResponse, the only cart payload type not named after its
     * request.
     */
    @POST("v1/cart/get")
    fun getCart(@Body request: RetrieveCartProductRequest): Deferred<FapiResponse<CartResponse>>

    /**
     * Submits the cart and returns SubmitCartResponse.
     */
    @POST("v1/cart/submit")
    fun submitCart(@Body request: SubmitCartRequest): Deferred<FapiResponse<SubmitCartResponse>>

    @POST("v1/cart/payment/info")
    fun getPaymentInfo(@Body request: RetrievePaymentInfoRequest): Deferred<FapiResponse<RetrievePaymentInfoResponse>>

    @POST("v1/cart/get-utilization")
    fun getUtilization(
        @Body request: GetUtilizationRequest
    ): Deferred<FapiResponse<GetUtilizationResponse>>

    /**
     * The payload is typed Unit?, so the response carries no data callers can use beyond the
     * wrapper.
     */
    @POST("v1/cart/put-utilization")
    fun putUtilization(@Body request: PutUtilizationRequest): Deferred<FapiResponse<Unit?>>

    @POST("v1/cart/set-contacts")
    fun setContacts(@Body request: SetContactsRequest): Deferred<FapiResponse<SetContactsResponse>>

    @POST("v1/cart/set-delivery")
    fun setDelivery(@Body request: SetDeliveryRequest): Deferred<FapiResponse<SetDeliveryResponse>>

    @POST("v1/cart/change-paytype")
    fun changePayType(
        @Body request: ChangePayTypeRequest
    ): Deferred<FapiResponse<ChangePayTypeResponse>>

    @POST("v1/cart/material-list")
    fun getMaterialList(
        @Body request: RetrieveMaterialListRequest
    ): Deferred<FapiResponse<MaterialListResponse>>

    /**
     * The only path in this interface under v2; every other cart endpoint uses v1.
     */
    @POST("v2/cart/set-location")
    fun setLocation(
        @Body request: SetLocationRequest
    ): Deferred<FapiResponse<SetLocationResponse>>

    @POST("v1/cart/set-address")
    fun setAddress(
        @Body request: SetAddressRequest
    ): Deferred<FapiResponse<SetAddressResponse>>
}
