/*
 * Abstract base for product list items that wrap a single BaseProductsViewModel.Product;
 * ProductClickListener reads the product id from it.
 */
package ru.pelvelor.eldo.presentation.products.listing;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.presentation.products.viewmodel.BaseProductsViewModel;

public abstract class ProductListAction {

    public final BaseProductsViewModel.Product product;

    public ProductListAction(@NonNull BaseProductsViewModel.Product product) {
        // A null product throws at construction, so the public final field is never null.
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }

}
