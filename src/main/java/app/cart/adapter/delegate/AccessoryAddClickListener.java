/*
 * Turns a click on an accessory row into a CartAccessoryItemClicked action that carries the row's
 * current item, and passes it to the binder's block callback.
 */
package app.cart.adapter.delegate;

import android.view.View;

import app.cart.flow.CartViewModel2;
import ru.pelvelor.eldo.presentation.cart.adapter.CartAccessoryBinder;

public final class AccessoryAddClickListener implements View.OnClickListener {
    public final CartAccessoryBinder delegate;

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder viewHolder;

    public AccessoryAddClickListener(CartAccessoryBinder delegate, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder viewHolder) {
        this.delegate = delegate;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The item is read when the click happens, not when the listener is built, so a recycled
        // holder reports whatever it is bound to now. A bound item of any other type makes the
        // cast throw.
        this.delegate.getBlock().invoke(new CartViewModel2.Action.CartAccessoryItemClicked((CartAccessoryItem.SimpleCartAccessoryItem) this.viewHolder.getItem()));
    }
}
