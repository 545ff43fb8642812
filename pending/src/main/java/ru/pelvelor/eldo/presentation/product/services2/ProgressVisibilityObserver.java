package ru.pelvelor.eldo.presentation.product.services2;

import android.view.View;

import d1.q.z;

import i1.s.b.o;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.product.services.ProductServicesFragment;

public final class ProgressVisibilityObserver<T> implements z {
    public final ProductServicesFragment fragment;

    @Override
    public void a(Object object) {
        // Each value must be a Boolean, or this cast throws ClassCastException. Every value
        // received sets progressView's visibility.
        Boolean it = (Boolean) object;

            View object1 = this.fragment._$_findCachedViewById(R.id.progressView);
            o.d(it, "it");
            ViewExtensionsKt.setVisibility$default(object1, it, 0, 2);

    }

    public ProgressVisibilityObserver(ProductServicesFragment productservicesfragment) {
        this.fragment = productservicesfragment;
    }
}
