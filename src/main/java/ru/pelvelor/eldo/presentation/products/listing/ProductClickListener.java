/*
 * Click listener for a row in a product list. On each click it reads the product id from the item
 * bound to the row's view holder. It then wraps the id in a BonusesViewModel2.Event.ItemClicked
 * event and hands the event to the event handler taken from its ProductValueDelegateBinder.
 */
package ru.pelvelor.eldo.presentation.products.listing;

import app.profile.bonuses.viewmodel.BonusesViewModel2;

import android.view.View;

import java.util.Objects;

import ru.pelvelor.eldo.presentation.products.ProductValueDelegateBinder;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

public final class ProductClickListener implements View.OnClickListener {
    public final ProductValueDelegateBinder delegate;

    public final AdapterDelegateLayoutContainerViewHolder adapter;

    @Override
    public final void onClick(View view) {
        // A null binder throws NullPointerException here, before the item is read.
        Objects.requireNonNull(this.delegate);
        // The value from adapter.getItem() must be a ProductListAction, or this cast throws
        // ClassCastException before the product id is read.
        long j = ((ProductListAction)adapter.getItem()).product.getProductId();
        // The event handler is fetched from the binder on each click rather than once at
        // construction.
        this.delegate.getEventHandler().handleEvent(new BonusesViewModel2.Event.ItemClicked(j));
    }

    public ProductClickListener(ProductValueDelegateBinder productsadapterkt_productvalueadapterdelegate_1, AdapterDelegateLayoutContainerViewHolder itemholder) {
        this.delegate = productsadapterkt_productvalueadapterdelegate_1;
        this.adapter = itemholder;
    }
}
