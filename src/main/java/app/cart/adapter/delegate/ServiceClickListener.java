/*
 * Turns a tap on a bound row into a CartServiceItemClicked action and hands it to the delegate's
 * callback, so the click listener itself keeps no row data of its own.
 */
package app.cart.adapter.delegate;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import app.cart.flow.CartViewModel2;
import ru.pelvelor.eldo.presentation.cart.adapter.CartServiceItemAttach;

/**
 * A tap on a service card of the cart's services block: the cart opens the service's product.
 */
public final class ServiceClickListener implements View.OnClickListener {
    public final CartServiceItemAttach delegate;
    public final AdapterDelegateLayoutContainerViewHolder viewHolder;

    public ServiceClickListener(CartServiceItemAttach delegate, AdapterDelegateLayoutContainerViewHolder viewHolder) {
        this.delegate = delegate;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The item is read from the view holder at tap time, so a recycled holder reports the row
        // it shows now; the cast throws if the bound item is not a CartServicesItem.
        this.delegate.getCallback().invoke(new CartViewModel2.Action.CartServiceItemClicked((CartServicesItem) this.viewHolder.getItem()));
    }
}
