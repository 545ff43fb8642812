/*
 * Click listener for a row in the product services list. It reads the ServiceItem bound to the
 * row's view holder when the click happens, wraps that item's service in an ItemClicked action,
 * and passes the action to the function it was given.
 */
package ru.pelvelor.eldo.presentation.product.services2;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import kotlin.jvm.functions.Function1;

import ru.pelvelor.eldo.presentation.product.services.state.ProductServicesViewModel2;


public final class ServiceItemClickListener implements View.OnClickListener {
    public final Function1 delegate;

    public final AdapterDelegateLayoutContainerViewHolder adapter;

    @Override
    public final void onClick(View view) {
        // The bound item must be a ProductServiceItem.ServiceItem or the cast throws; the
        // function's return value is discarded.
        delegate.invoke(new ProductServicesViewModel2.ServicesAction.ItemClicked(((ProductServiceItem.ServiceItem) adapter.getItem()).service));
    }

    public ServiceItemClickListener(Function1 productservicesadapterkt_productvalueadapterdelegate_1, AdapterDelegateLayoutContainerViewHolder itemholder) {
        this.delegate = productservicesadapterkt_productvalueadapterdelegate_1;
        this.adapter = itemholder;
    }
}
