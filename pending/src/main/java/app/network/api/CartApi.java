package app.network.api;

import java.util.List;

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
import kotlin.Unit;
import kotlin.coroutines.Continuation;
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
 */
public interface CartApi {
    String getCartId();

    void setCartId(String cartId);

    /**
     * This is the only location call here that resolves to a String.
     */
    Object setCartLocation(SetCartLocationUseCase.SetLocationQuery params, Continuation<? super String> continuation);

    /**
     * Only fetchCart resolves to a full Cart; most mutations below resolve to CartUserIds instead.
     */
    Object fetchCart(RetrieveCartUseCase.RetrieveCartQuery params, Continuation<? super Cart> continuation);

    Object addProductToCart(PutProductToCartUseCase.Query params, Continuation<? super CartUserIds> continuation);

    /**
     * The parameter type is tied to DeleteInsuranceUseCase's query, so changing that query changes
     * this method. The same holds for the other use-case query parameters in this interface.
     */
    Object retrieveCartPrice(DeleteInsuranceUseCase.DeleteInsuranceQuery params, Continuation<? super CartUserIds> continuation);

    Object applyCoupon(PutInsuranceUseCase.PutInsuranceQuery params, Continuation<? super CartUserIds> continuation);

    Object applyPromoCode(DeleteProductFromCartUseCase.DeleteProductFromCartQuery params, Continuation<? super CartUserIds> continuation);

    Object setDelivery(String cartId, SetDeliveryOperation.SetDeliveryQuery params, Continuation<? super Unit> continuation);

    Object submitCart(SubmitCartOperation.SubmitCartQuery params, Continuation<? super SubmitResult> continuation);

    Object getUtilizationInfo(RetrieveUtilizationUseCase.RetrieveUtilizationQuery params, Continuation<? super ProductUtilizationInfo> continuation);

    Object getPaymentStatus(RetrievePaymentStatusUseCase.RetrievePaymentStatusQuery params, Continuation<? super PaymentStatus> continuation);

    /**
     * This takes only the cart id and resolves to Unit, so nothing about the removed item comes
     * back.
     */
    Object removeCartItem(String cartId, Continuation<? super Unit> continuation);

    Object setCartComment(ChangePayTypeUseCase.ChangePayTypeQuery params, Continuation<? super CartUserIds> continuation);

    Object saveCartItem(EnablePromo params, Continuation<? super Unit> continuation);

    Object getAddressSuggestions(RetrieveAddressSuggestionsUseCase.Query params, Continuation<? super AddressSuggestions> continuation);

    Object getAddressDetails(String cartId, Continuation<? super CartMaterialList> continuation);

    /**
     * The argument is a token string, not a cart id, and the result is a SendSmsResult.
     */
    Object getCartSummary(String token, Continuation<? super SendSmsResult> continuation);

    Object addCartNote(CancelPromo params, Continuation<? super Unit> continuation);

    /**
     * shopId is a primitive long, so a null shop cannot be passed.
     */
    Object getCartItemCount(long shopId, Continuation<? super PaymentInfo> continuation);

    /**
     * One call carries a whole list of insurance queries and resolves to a list of
     * ProductInsurances.
     */
    Object getInsurances(List<RetrieveInsurancesUseCase.InsuranceQuery> insuranceQuery, Continuation<? super List<ProductInsurances>> continuation);

    Object getCartDeliveries(String cartId, Continuation<? super List<DeliveryDateIntervals>> continuation);

    /**
     * This needs both the cart id and the interval query and resolves to a SetIntervalResult.
     */
    Object setDeliveryInterval(String cartId, SetIntervalOperation.SetIntervalQuery query, Continuation<? super SetIntervalResult> continuation);

    Object setChequeDelivery(String cartId, SetChequeDeliveryOperation.SetChequeDeliveryQuery query, Continuation<? super CartUserIds> continuation);

    Object getStoreObjects(RetrieveStoreObjectsUseCase.RetrieveStoreObjectsQuery params, Continuation<? super List<StoreObject>> continuation);

    /**
     * This needs both the cart id and the SMS query and resolves to a CheckSmsResult.
     */
    Object checkVerificationSms(String cartId, CheckVerificationSmsOperation.CheckSmsQuery query, Continuation<? super CheckSmsResult> continuation);

    Object setCartOptions(ChangeRegionUseCase.ChangeRegionQuery params, Continuation<? super CartUserIds> continuation);

    Object setPaymentMethod(ChangeHandoverTypeUseCase.ChangeHandoverTypeQuery params, Continuation<? super CartUserIds> continuation);

    Object setContacts(SetContactsOperation.SetContactsQuery query, Continuation<? super CartUserIds> continuation);

    Object setAddress(SetAddressOperation.SetAddressQuery query, Continuation<? super CartUserIds> continuation);

    Object saveUtilizationCategory(SaveUtilizationCategoryUseCase.SaveUtilizationCategoryQuery query, Continuation<? super Unit> continuation);
}
