/*
 * Translates domain analytics events into named events with parameter sets and hands them, with
 * the given screen info, to an analytics tracker, and separately forwards user properties.
 * trackScreenEvent first splits events into common and navigation kinds, then picks one event name
 * and parameter set per concrete subtype; cart-related subtypes build one Bundle per line item
 * under an "items" parameter. Any other event kind, or an unmatched subtype, throws instead of
 * logging, and every throwable is rethrown unchanged through sneakyThrow. The tracker is the only
 * state and is set once in the constructor.
 */
package app.analytics.bridge;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import app.analytics.event.FirebaseEvent;
import app.analytics.firebase.AnalyticsTracker;
import app.network.api.AnalyticsApi;
import app.model.userproperty.UserProperty;
import app.common.core.mapping.PriceMappingKt;
import app.mapping.ModelMappingKt;

import ru.pelvelor.eldo.data.exceptions.UnknownAnalytics;
import ru.pelvelor.eldo.domain.analytics.AnalyticsEvent;
import ru.pelvelor.eldo.domain.analytics.CommonEvent;
import ru.pelvelor.eldo.domain.analytics.NavigationEvent;
import ru.pelvelor.eldo.domain.analytics.ScreenInfo;
import ru.pelvelor.eldo.domain.model.cart.Cart;
import ru.pelvelor.eldo.domain.model.cart.DetailedCartPosition;
import ru.pelvelor.eldo.domain.model.product.ProductDetails;

public final class FirebaseEventTracker implements AnalyticsApi {
    /**
     * Receives every mapped event and user property; it is final and never replaced after
     * construction.
     */
    public final AnalyticsTracker tracker;

    public FirebaseEventTracker(AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "firebaseAnalytics");
        this.tracker = analyticsTracker;
    }

    /**
     * Copies the property's key and value to the tracker as they are and completes at once without
     * suspending, always returning Unit.
     */
    @Override
    public Object submitEvents(UserProperty userProperty, Continuation<? super Unit> continuation) {
        this.tracker.setUserProperty(userProperty.key, userProperty.value);
        return Unit.INSTANCE;
    }

    /**
     * Builds exactly one event per call and logs it once; nothing is logged when mapping throws,
     * since the throw skips the logEvent call.
     */
    @Override
    public Object trackScreenEvent(AnalyticsEvent analyticsEvent, ScreenInfo screenInfo, Continuation<? super Unit> continuation) {
        try {
            FirebaseEvent obj;
            // Stays null unless the view_item_list branch finds a usable category name; no other
            // branch reads it.
            Object obj2 = null;
            AnalyticsTracker analyticsTracker = this.tracker;
            Intrinsics.checkNotNullParameter(analyticsEvent, "$this$mapToFirebaseEvent");
            boolean z = analyticsEvent instanceof CommonEvent;
            if (z) {
                CommonEvent commonEvent = (CommonEvent) analyticsEvent;
                Intrinsics.checkNotNullParameter(commonEvent, "$this$mapToFirebaseAnalytics");
                String str = null;
                if (commonEvent instanceof CommonEvent.Login) {
                    // A login without a user id keeps the name null, yet an event object is still
                    // built and logged with no parameters; sign-up follows the same rule.
                    if (((CommonEvent.Login) commonEvent).getLoginResult().getUserId() != null) {
                        str = "login";
                    }
                    obj = new FirebaseEvent(str, null, 2);
                } else if (commonEvent instanceof CommonEvent.SignUp) {
                    if (((CommonEvent.SignUp) commonEvent).getLoginResult().getUserId() != null) {
                        str = "sign_up";
                    }
                    obj = new FirebaseEvent(str, null, 2);
                } else if (commonEvent instanceof CommonEvent.Search) {
                    // Search is logged by name alone, with no parameters.
                    obj = new FirebaseEvent("search", null, 2);
                } else if (commonEvent instanceof CommonEvent.ViewItemList) {
                    CommonEvent.ViewItemList viewItemList = (CommonEvent.ViewItemList) commonEvent;
                    // A count of zero or below leaves the name null. The category is kept only
                    // when it is non-null and not blank; otherwise the parameter value is
                    // null.
                    if (viewItemList.getProductsCount() > 0) {
                        str = "view_item_list";
                    }
                    String categoryName = viewItemList.getCategoryName();
                    if (!(categoryName == null || StringsKt.isBlank(categoryName))) {
                        obj2 = categoryName;
                    }
                    obj = new FirebaseEvent(str, SetsKt.setOf(new FirebaseEvent.Param("category_name", obj2)));
                } else if (commonEvent instanceof CommonEvent.AddToCart) {
                    CommonEvent.AddToCart addToCart = (CommonEvent.AddToCart) commonEvent;
                    // Product id, price and name are passed as returned by the event, nulls
                    // included; select_item below uses the same three parameters.
                    obj = new FirebaseEvent("add_to_cart", SetsKt.setOf(new FirebaseEvent.Param("item_id", addToCart.getProductId()), new FirebaseEvent.Param("price", addToCart.getPrice()), new FirebaseEvent.Param("product_name", addToCart.getProductName())));
                } else if (commonEvent instanceof CommonEvent.AddToWishList) {
                    CommonEvent.AddToWishList addToWishList = (CommonEvent.AddToWishList) commonEvent;
                    String wishListCategory = addToWishList.getCategoryName();
                    // The category follows the same rule as view_item_list: null or blank gives a null value.
                    obj = new FirebaseEvent("add_to_wishlist", SetsKt.setOf(new FirebaseEvent.Param("item_id", addToWishList.getProductId()), new FirebaseEvent.Param("price", addToWishList.getPrice()), new FirebaseEvent.Param("product_name", addToWishList.getProductName()), new FirebaseEvent.Param("category_name", wishListCategory != null && !StringsKt.isBlank(wishListCategory) ? wishListCategory : null)));
                } else if (commonEvent instanceof CommonEvent.SelectItem) {
                    CommonEvent.SelectItem selectItem = (CommonEvent.SelectItem) commonEvent;
                    obj = new FirebaseEvent("select_item", SetsKt.setOf(new FirebaseEvent.Param("item_id", selectItem.getProductId()), new FirebaseEvent.Param("price", selectItem.getPrice()), new FirebaseEvent.Param("product_name", selectItem.getProductName())));
                } else if (commonEvent instanceof CommonEvent.ViewCartScreen) {
                    obj = new FirebaseEvent("view_cart_screen", SetsKt.setOf(new FirebaseEvent.Param("product_name", ((CommonEvent.ViewCartScreen) commonEvent).getProductName())));
                } else if (commonEvent instanceof CommonEvent.ViewCart) {
                    Iterable<DetailedCartPosition> positions = ((CommonEvent.ViewCart) commonEvent).getPositions();
                    // Capacity is the position count when positions is a Collection, else 10; the
                    // list still grows as needed.
                    ArrayList<Bundle> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
                    for (DetailedCartPosition detailedCartPosition : positions) {
                        Bundle bundle = new Bundle();
                        ProductDetails details = detailedCartPosition.getProductDetails();
                        // Without product details, item_id and product_name are both put as null
                        // values rather than left out; a present id is turned to text, e.g. 123
                        // becomes "123".
                        bundle.putString("item_id", details != null ? String.valueOf(details.getProductId()) : null);
                        bundle.putString("product_name", details == null ? null : details.getProductName());
                        bundle.putInt("quantity", detailedCartPosition.getAmount().getItemsCount());
                        Cart.Position.Price price = detailedCartPosition.getPrice();
                        // The price key is left out when the position has no price or no actual
                        // price, unlike the null string keys above; otherwise it is stored as a
                        // double.
                        if (price != null) {
                            Number value = PriceMappingKt.getActualPrice(price);
                            if (value != null) {
                                bundle.putDouble("price", value.doubleValue());
                            }
                        }
                        items.add(bundle);
                    }
                    // Bundles keep the order of positions, so two positions give a two-element
                    // items list with the first position first.
                    obj = new FirebaseEvent("view_cart", SetsKt.setOf(new FirebaseEvent.Param("items", items)));
                } else if (commonEvent instanceof CommonEvent.RemoveFromCart) {
                    CommonEvent.RemoveFromCart removeFromCart = (CommonEvent.RemoveFromCart) commonEvent;
                    // A removal is sent as a one-item list in the same shape as view_cart items
                    // but without quantity; a null price leaves the price key out.
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("item_id", removeFromCart.getProductId());
                    bundle2.putString("product_name", removeFromCart.getProductName());
                    Number price = removeFromCart.getPrice();
                    if (price != null) {
                        bundle2.putDouble("price", price.doubleValue());
                    }
                    List removedItems = CollectionsKt.listOf(bundle2);
                    obj = new FirebaseEvent("remove_from_cart", SetsKt.setOf(new FirebaseEvent.Param("items", removedItems)));
                } else if (commonEvent instanceof CommonEvent.BeginCheckout) {
                    // Line item bundles for checkout come from a shared helper, which purchase
                    // below also uses for its items.
                    List<Bundle> checkoutItems = ModelMappingKt.getCheckoutBundles(((CommonEvent.BeginCheckout) commonEvent).getCartInfo());
                    obj = new FirebaseEvent("begin_checkout", SetsKt.setOf(new FirebaseEvent.Param("items", checkoutItems)));
                } else if (commonEvent instanceof CommonEvent.Purchase) {
                    CommonEvent.Purchase purchase = (CommonEvent.Purchase) commonEvent;
                    // The order id is sent as text, e.g. 5001 becomes "5001", while value carries
                    // the cart total sum as returned.
                    FirebaseEvent.Param orderId = new FirebaseEvent.Param("order_id", String.valueOf(purchase.getOrderId()));
                    FirebaseEvent.Param value = new FirebaseEvent.Param("value", purchase.getCartInfo().cart.getProperties().getTotalSum());
                    // The currency is fixed and does not depend on the cart.
                    FirebaseEvent.Param currency = new FirebaseEvent.Param("currency", "RUB");
                    List<Bundle> purchaseItems = ModelMappingKt.getCheckoutBundles(purchase.getCartInfo());
                    Set R = SetsKt.setOf(orderId, value, currency, new FirebaseEvent.Param("items", purchaseItems));
                    obj = new FirebaseEvent("purchase", R);
                } else {
                    // Reached only by a CommonEvent subtype not listed above; the catch rethrows
                    // it.
                    throw new NoWhenBranchMatchedException();
                }
            } else if (analyticsEvent instanceof NavigationEvent) {
                NavigationEvent navigationEvent = (NavigationEvent) analyticsEvent;
                Intrinsics.checkNotNullParameter(navigationEvent, "$this$mapToFirebaseAnalytics");
                if (navigationEvent instanceof NavigationEvent.SearchScreen) {
                    // search_screen and begin_checkout_screen are logged by name alone.
                    obj = new FirebaseEvent("search_screen", null, 2);
                } else if (navigationEvent instanceof NavigationEvent.SelectItemScreen) {
                    // Unlike view_item_list, the category name is sent as given, without the blank
                    // check.
                    Set params = SetsKt.setOf(new FirebaseEvent.Param("category_name", ((NavigationEvent.SelectItemScreen) navigationEvent).getCategoryName()));
                    obj = new FirebaseEvent("select_item_screen", params);
                } else if (navigationEvent instanceof NavigationEvent.ViewItem) {
                    Set params = SetsKt.setOf(new FirebaseEvent.Param("product_name", ((NavigationEvent.ViewItem) navigationEvent).getProductName()));
                    obj = new FirebaseEvent("view_item", params);
                } else if (navigationEvent instanceof NavigationEvent.BeginCheckoutScreen) {
                    obj = new FirebaseEvent("begin_checkout_screen", null, 2);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                // Events of neither known kind fail here with an exception built from the event,
                // before anything is logged.
                throw new UnknownAnalytics(analyticsEvent);
            }
            // Each branch that does not throw leaves obj set, so exactly one event is logged,
            // together with the screen info passed in.
            analyticsTracker.logEvent(obj, screenInfo);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, including the mapping exceptions above and any from
            // logEvent, leaves the method with its original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original object is thrown as is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...) so the compiler treats the
        // path as ending.
        throw (T) thrown;
    }
}
