package ru.pelvelor.eldo.presentation.products.listing;

import android.view.View;

import d1.q.z;

import i1.s.b.o;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.products.BaseProductsFragment;

public final class ProductsProgressObserver<T> implements z {
    public final BaseProductsFragment fragment;

    @Override
    public void a(Object object) {
        // Each value must be a Boolean, or this cast throws ClassCastException. Every value
        // received sets progressView's visibility.
        Boolean bool = (Boolean) object;
        View object1 = this.fragment._$_findCachedViewById(R.id.progressView);
        o.d(object1, "progressView");
        o.d(bool, "it");
        ViewExtensionsKt.setVisibility$default(object1, bool, 0, 2);
    }

    public ProductsProgressObserver(BaseProductsFragment baseproductsfragment) {
        this.fragment = baseproductsfragment;
    }
}
