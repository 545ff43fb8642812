/*
 * Ignores the observed value and, on every change, asks the fragment's activity to rebuild its
 * options menu; requireActivity throws IllegalStateException if the fragment is not attached.
 */
package app.product.card;

import androidx.lifecycle.Observer;

import ru.pelvelor.eldo.presentation.product.productcard.ProductCardFragment;

public final class ProductTypeChangeObserver<T> implements Observer<T> {
    public final ProductCardFragment fragment;

    public ProductTypeChangeObserver(ProductCardFragment productCardFragment) {
        this.fragment = productCardFragment;
    }

    @Override
    public final void onChanged(T t) {
        ProductCardFragment productCardFragment = this.fragment;
        productCardFragment.requireActivity().invalidateOptionsMenu();
    }
}
