package app.cart.adapter.delegate;

import android.view.View;

import app.cart.flow.CartViewModel2;
import ru.pelvelor.eldo.presentation.cart.adapter.CartAccessoriesAdapterKt$cartAccessoriesAdapterDelegate$1;

/**
 * Turns a tap on an accessory's add control into a CartAccessoryItemClicked action passed to the
 * delegate's block.
 */
public final class AccessoryAddClickListener implements View.OnClickListener {
    public final CartAccessoriesAdapterKt$cartAccessoriesAdapterDelegate$1 delegate;

    public final v0.i.a.f.a viewHolder;

    public AccessoryAddClickListener(CartAccessoriesAdapterKt$cartAccessoriesAdapterDelegate$1 delegate, v0.i.a.f.a viewHolder) {
        this.delegate = delegate;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The item is fetched on every click and cast to SimpleCartAccessoryItem. Any other item
        // type throws ClassCastException here.
        this.delegate.block.invoke(new CartViewModel2.Action.CartAccessoryItemClicked((CartAccessoryItem.SimpleCartAccessoryItem) this.viewHolder.A()));
    }
}
