package app.network.api;

import app.checkout.model.AddressSuggestions;
import app.checkout.model.CancelPromo;
import app.checkout.model.CartMaterialList;
import app.checkout.model.CartUserIds;
import app.checkout.model.CheckSmsResult;
import app.checkout.model.DeliveryDateIntervals;
import app.checkout.model.EnablePromo;
import app.checkout.model.PaymentInfo;
import app.checkout.model.SendSmsResult;
import app.checkout.model.SetIntervalResult;
import app.checkout.model.StoreObject;
import app.checkout.model.SubmitResult;
import app.cart.usecase.ChangeHandoverTypeUseCase;
import app.cart.usecase.ChangePayTypeUseCase;
import app.cart.usecase.ChangeRegionUseCase;
import app.cart.usecase.DeleteInsuranceUseCase;
import app.cart.usecase.DeleteProductFromCartUseCase;
import app.cart.usecase.PutInsuranceUseCase;
import app.cart.usecase.RetrieveCartUseCase;
import app.cart.usecase.RetrievePaymentStatusUseCase;
import ru.pelvelor.eldo.domain.model.cart.Cart;
import ru.pelvelor.eldo.domain.model.cart.PaymentStatus;
import ru.pelvelor.eldo.domain.model.cart.ProductInsurances;
import ru.pelvelor.eldo.domain.model.cart.ProductUtilizationInfo;
import ru.pelvelor.eldo.domain.usecase.cart.CheckVerificationSmsOperation;
import ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartUseCase;
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveAddressSuggestionsUseCase;
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveInsurancesUseCase;
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveStoreObjectsUseCase;
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUtilizationUseCase;
import ru.pelvelor.eldo.domain.usecase.cart.SaveUtilizationCategoryUseCase;
import ru.pelvelor.eldo.domain.usecase.cart.SetAddressOperation;
import ru.pelvelor.eldo.domain.usecase.cart.SetChequeDeliveryOperation;
import ru.pelvelor.eldo.domain.usecase.cart.SetContactsOperation;
import ru.pelvelor.eldo.domain.usecase.cart.SetDeliveryOperation;
import ru.pelvelor.eldo.domain.usecase.cart.SetIntervalOperation;
import ru.pelvelor.eldo.domain.usecase.cart.SubmitCartOperation;
import ru.pelvelor.eldo.domain.usecase.region.SetCartLocationUseCase;

/**
 * The cart id is read and written synchronously, while the calls below suspend. Several calls take
 * a cartId argument rather than relying on the stored one.
 * (A Kotlin interface, so that the Kotlin repository can implement and the use cases call its
 * suspend functions; the names are the repository's.)
 */
interface CartApi {
    fun getCartId(): String?

    fun setCartId(cartId: String?)

    /**
     * This is the only location call here that resolves to a String.
     */
    suspend fun setLocation(query: SetCartLocationUseCase.SetLocationQuery): String

    /**
     * Only retrieveCart resolves to a full Cart; most mutations below resolve to CartUserIds instead.
     */
    suspend fun retrieveCart(query: RetrieveCartUseCase.RetrieveCartQuery): Cart

    suspend fun putProductToCart(query: PutProductToCartUseCase.PutProductToCartQuery): CartUserIds

    /**
     * The parameter type is tied to DeleteInsuranceUseCase's query, so changing that query changes
     * this method. The same holds for the other use-case query parameters in this interface.
     */
    suspend fun deleteInsuranceFromCart(query: DeleteInsuranceUseCase.DeleteInsuranceQuery): CartUserIds

    suspend fun putInsuranceToCart(query: PutInsuranceUseCase.PutInsuranceQuery): CartUserIds

    suspend fun deleteProductFromCart(query: DeleteProductFromCartUseCase.DeleteProductFromCartQuery): CartUserIds

    suspend fun setDelivery(uuid: String?, query: SetDeliveryOperation.SetDeliveryQuery)

    suspend fun submitCart(query: SubmitCartOperation.SubmitCartQuery?): SubmitResult

    suspend fun retrieveUtilization(query: RetrieveUtilizationUseCase.RetrieveUtilizationQuery): ProductUtilizationInfo

    suspend fun retrievePaymentInfo(query: RetrievePaymentStatusUseCase.RetrievePaymentStatusQuery): PaymentStatus

    /**
     * This takes only the cart id and resolves to Unit, so nothing about the removed item comes
     * back.
     */
    suspend fun mergeCart(cartId: String)

    suspend fun changePayType(query: ChangePayTypeUseCase.ChangePayTypeQuery): CartUserIds

    suspend fun enablePromo(query: EnablePromo)

    suspend fun retrieveAddressSuggestions(query: RetrieveAddressSuggestionsUseCase.RetrieveAddressSuggestionsQuery): AddressSuggestions

    suspend fun retrieveMaterialList(uuid: String?): CartMaterialList?

    /**
     * The argument is a token string, not a cart id, and the result is a SendSmsResult.
     */
    suspend fun sendVerificationSms(uuid: String): SendSmsResult

    suspend fun cancelPromo(query: CancelPromo)

    /**
     * orderNumber is a primitive long, so a null order number cannot be passed.
     */
    suspend fun retrievePaylink(orderNumber: Long): PaymentInfo

    /**
     * One call carries a whole list of insurance queries and resolves to a list of
     * ProductInsurances.
     */
    suspend fun retrieveInsurances(query: List<RetrieveInsurancesUseCase.RetrieveInsurancesQuery>): List<ProductInsurances>

    suspend fun checkIntervals(uuid: String?): List<DeliveryDateIntervals>

    /**
     * This needs both the cart id and the interval query and resolves to a SetIntervalResult.
     */
    suspend fun setInterval(uuid: String?, query: SetIntervalOperation.SetIntervalQuery): SetIntervalResult

    suspend fun setChequeDelivery(uuid: String?, query: SetChequeDeliveryOperation.SetChequeDeliveryQuery): CartUserIds

    suspend fun retrieveObjects(query: RetrieveStoreObjectsUseCase.RetrieveStoreObjectsQuery): List<StoreObject>

    /**
     * This needs both the cart id and the SMS query and resolves to a CheckSmsResult.
     */
    suspend fun checkVerificationSms(uuid: String?, query: CheckVerificationSmsOperation.CheckSmsQuery): CheckSmsResult

    suspend fun changeRegion(query: ChangeRegionUseCase.ChangeRegionQuery): CartUserIds

    suspend fun changeHandoverType(query: ChangeHandoverTypeUseCase.ChangeHandoverTypeQuery): CartUserIds

    suspend fun setContacts(query: SetContactsOperation.SetContactsQuery): CartUserIds

    suspend fun setAddress(query: SetAddressOperation.SetAddressQuery): CartUserIds

    suspend fun saveUtilizationCategory(query: SaveUtilizationCategoryUseCase.SaveUtilizationCategoryQuery)
}
