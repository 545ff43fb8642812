package app.product.card;

import d1.q.z;

import i1.w.m;

import ru.pelvelor.eldo.presentation.product.productcard.ProductCardFragment;

/**
 * The observed value is ignored. Every change only rebuilds the options menu.
 */
public final class ProductTypeChangeObserver<T> implements z<T> {
    public final ProductCardFragment fragment;

    public ProductTypeChangeObserver(ProductCardFragment productCardFragment) {
        this.fragment = productCardFragment;
    }

    @Override // d1.q.z
    public final void a(T t) {
        ProductCardFragment productCardFragment = this.fragment;
        m[] properties = ProductCardFragment.propertyReferences;
        // invalidateOptionsMenu makes the menu be recreated, so menu items can reflect the new
        // product type.
        productCardFragment.r0().invalidateOptionsMenu();
    }
}
