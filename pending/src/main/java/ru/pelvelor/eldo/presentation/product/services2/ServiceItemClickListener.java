package ru.pelvelor.eldo.presentation.product.services2;

import android.view.View;

import ru.pelvelor.eldo.presentation.product.services.ProductServicesAdapterKt$productValueAdapterDelegate$1;
import ru.pelvelor.eldo.presentation.product.services.state.ProductServicesViewModel2;

import v0.i.a.f.a;

public final class ServiceItemClickListener implements View.OnClickListener {
    public final ProductServicesAdapterKt$productValueAdapterDelegate$1 delegate;

    public final a adapter;

    @Override
    public final void onClick(View view) {
        // The value from adapter.A() must be a ServiceItem, or this cast throws
        // ClassCastException. Its service is then sent as ItemClicked.
        delegate.action.send(new ProductServicesViewModel2.ServicesAction.ItemClicked(((ProductServiceItem.ServiceItem) adapter.A()).service));
    }

    public ServiceItemClickListener(ProductServicesAdapterKt$productValueAdapterDelegate$1 productservicesadapterkt_productvalueadapterdelegate_1, a itemholder) {
        this.delegate = productservicesadapterkt_productvalueadapterdelegate_1;
        this.adapter = itemholder;
    }
}
