/*
 * A LiveData observer for BaseProductsFragment that toggles the fragment's progressView from
 * emitted Boolean values. It checks both the looked-up view and the value for null. It then passes
 * them with View.GONE to the project's setVisibility extension.
 */
package ru.pelvelor.eldo.presentation.products.listing;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.products.BaseProductsFragment;

public final class ProductsProgressObserver<T> implements Observer {
    public final BaseProductsFragment fragment;

    @Override
    public void onChanged(Object object) {
        Boolean bool = (Boolean) object;
        View object1 = this.fragment._$_findCachedViewById(R.id.progressView);
        // A missing progressView fails here with the name "progressView", before the value is
        // checked or any visibility changes.
        Intrinsics.checkNotNullExpressionValue(object1, "progressView");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        ViewExtensionsKt.setVisibility(object1, bool, View.GONE);
    }

    public ProductsProgressObserver(BaseProductsFragment baseproductsfragment) {
        this.fragment = baseproductsfragment;
    }
}
