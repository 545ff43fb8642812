package app.feature.cart;

import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;

import d1.q.z;

import i1.s.b.Intrinsics;
import i1.w.KProperty;

import app.shop.mobile.presentation.cart.flow.CartViewModel;
import app.compare.format.MoneyFormatter;

import kotlin.Pair;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.cart.CartFragment;

/**
 * Updates the cart button from a pair of an amount and the cart view state.
 */
public final class CartButtonObserver<T> implements z {
    public final CartFragment fragment;

    public CartButtonObserver(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object t) {
        // pair.g must be a Double or null and pair.h a CartViewModel.State; any other type throws
        // ClassCastException.
        Pair pair = (Pair) t;
        Double second = (Double) pair.g;
        CartViewModel.State viewStateValue = (CartViewModel.State) pair.h;
        KProperty[] delegatedProperties = CartFragment.delegatedProperties;
        AppCompatButton buttonCart = (AppCompatButton) this.fragment.findCachedViewById(R.id.buttonCart);
        Intrinsics.d(buttonCart, "buttonCart");
        // The button is visible only in the Data state; in every other state it is hidden and its
        // text falls back to empty_string.
        boolean isDataState = viewStateValue instanceof CartViewModel.State.Data;
        ViewExtensionsKt.setVisibility(buttonCart, isDataState, 0, 2);
        Button buttonCart2 = (AppCompatButton) this.fragment.findCachedViewById(R.id.buttonCart);
        Intrinsics.d(buttonCart2, "buttonCart");
        CartViewModel.State.Data.DataState dataState2 = null;
        // Non-Data states leave dataState2 null, and then none of the instanceof checks below
        // match.
        CartViewModel.State.Data dataState = (CartViewModel.State.Data) (!isDataState ? null : viewStateValue);
        if (dataState != null) {
            dataState2 = dataState.state;
        }
        // Only the Empty state passes the amount to B; the other states call A with a resource id
        // and no argument. The amount is truncated, not rounded: 1999.99 gives 1999, and a null
        // amount gives 0.
        String cartString = dataState2 instanceof CartViewModel.State.Data.DataState.Empty
                ? this.fragment.B(R.string.cart_button_go_to_checkout,
                MoneyFormatter.INSTANCE.formatNumber(Long.valueOf(second != null ? (long) second.doubleValue() : 0L)))
                : this.fragment.A(dataState2 instanceof CartViewModel.State.Data.DataState.ArrangeDelivery ? R.string.cart_arrange_delivery
                : dataState2 instanceof CartViewModel.State.Data.DataState.ArrangePickup ? R.string.cart_arrange_pickup
                : dataState2 instanceof CartViewModel.State.Data.DataState.ProductsUnavailable
                ? ((CartViewModel.State.Data.DataState.ProductsUnavailable) dataState2).canAddToFavs ? R.string.cart_add_products_to_favs
                : R.string.cart_remove_and_go_to_catalog
                : dataState2 instanceof CartViewModel.State.Data.DataState.ClearCart ? R.string.cart_clear
                : dataState2 instanceof CartViewModel.State.Data.DataState.PickupPartiallyAvailable ? R.string.cart_pickup_partially_available_action
                : dataState2 instanceof CartViewModel.State.Data.DataState.DeliveryPartiallyAvailable ? R.string.cart_delivery_partially_available_action
                : R.string.empty_string);
        buttonCart2.setText(cartString);
    }
}
