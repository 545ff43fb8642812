package ru.pelvelor.eldo.presentation.products.listing;

import android.view.View;

import java.util.Objects;

import ru.pelvelor.eldo.presentation.products.ProductsAdapterKt$productValueAdapterDelegate$1;

import v0.i.a.f.a;

public final class ProductClickListener implements View.OnClickListener {
    public final ProductsAdapterKt$productValueAdapterDelegate$1 delegate;

    public final a adapter;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(this.delegate);
        // The value from adapter.A() must be a ProductListAction, or this cast throws
        // ClassCastException before the product id is read.
        long j = ((ProductListAction)adapter.A()).product.id;
        throw null;
    }

    public ProductClickListener(ProductsAdapterKt$productValueAdapterDelegate$1 productsadapterkt_productvalueadapterdelegate_1, a itemholder) {
        this.delegate = productsadapterkt_productvalueadapterdelegate_1;
        this.adapter = itemholder;
    }
}
