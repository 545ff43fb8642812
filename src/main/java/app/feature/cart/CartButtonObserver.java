/*
 * Updates the fragment's cart button from each emitted pair of an amount and a
 * CartViewModel2.State. Whether the state is Data decides the button's visibility. Which DataState
 * that Data holds picks the text, and only a Ready state uses the amount. The button is read from
 * the fragment's view on every change, so onChanged must run only while that view exists.
 */
package app.feature.cart;

import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.cart.flow.CartViewModel2;
import app.compare.format.MoneyFormatter;

import kotlin.Pair;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.cart.CartFragment;

public final class CartButtonObserver<T> implements Observer<Object> {
    public final CartFragment fragment;

    public CartButtonObserver(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        // the first must be a Double or null and the second a CartViewModel2.State; any other type throws
        // ClassCastException.
        Pair pair = (Pair) t;
        Double second = (Double) pair.getFirst();
        CartViewModel2.State viewStateValue = (CartViewModel2.State) pair.getSecond();
        // requireView throws IllegalStateException when the fragment has no view, so an emission
        // after the view is gone fails here and does not update a stale button.
        AppCompatButton buttonCart = (AppCompatButton) this.fragment.requireView().findViewById(R.id.buttonCart);
        Intrinsics.checkNotNullExpressionValue(buttonCart, "buttonCart");
        boolean isDataState = viewStateValue instanceof CartViewModel2.State.Data;
        ViewExtensionsKt.setVisibility(buttonCart, isDataState, android.view.View.GONE);
        // The same buttonCart id is looked up a second time, through the fragment's
        // findCachedViewById, and only this reference receives the text.
        Button buttonCart2 = (AppCompatButton) this.fragment.findCachedViewById(R.id.buttonCart);
        Intrinsics.checkNotNullExpressionValue(buttonCart2, "buttonCart");
        CartViewModel2.State.Data.DataState dataState2 = null;
        // Outside Data the cast is skipped and dataState2 stays null, so no branch of the text
        // chain matches and the button gets R.string.empty_string. For example, a non-Data state
        // paired with 500.0 yields that resource, not a price.
        CartViewModel2.State.Data dataState = (CartViewModel2.State.Data) (!isDataState ? null : viewStateValue);
        if (dataState != null) {
            dataState2 = dataState.state;
        }
        // Only the Ready state formats the amount into the text; the other states use a fixed text
        // The amount is truncated, not rounded: 1999.99 gives 1999, and a null
        // amount gives 0.
        String cartString = dataState2 instanceof CartViewModel2.State.Data.DataState.Ready
                ? this.fragment.getString(R.string.cart_button_go_to_checkout,
                MoneyFormatter.INSTANCE.formatNumber(Long.valueOf(second != null ? (long) second.doubleValue() : 0L)))
                : this.fragment.getString(dataState2 instanceof CartViewModel2.State.Data.DataState.Failed ? R.string.cart_arrange_delivery
                : dataState2 instanceof CartViewModel2.State.Data.DataState.Updating ? R.string.cart_arrange_pickup
                : dataState2 instanceof CartViewModel2.State.Data.DataState.NotAvailable
                ? ((CartViewModel2.State.Data.DataState.NotAvailable) dataState2).isLoggedIn ? R.string.cart_add_products_to_favs
                : R.string.cart_remove_and_go_to_catalog
                : dataState2 instanceof CartViewModel2.State.Data.DataState.Refreshing ? R.string.cart_clear
                : dataState2 instanceof CartViewModel2.State.Data.DataState.Offline ? R.string.cart_pickup_partially_available_action
                : dataState2 instanceof CartViewModel2.State.Data.DataState.Empty ? R.string.cart_delivery_partially_available_action
                : R.string.empty_string);
        buttonCart2.setText(cartString);
    }
}
