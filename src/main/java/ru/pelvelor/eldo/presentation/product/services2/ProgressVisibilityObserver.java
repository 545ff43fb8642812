/*
 * A LiveData observer for ProductServicesFragment that shows or hides the fragment's progressView.
 * On each Boolean it receives, it looks the view up in the fragment's view cache. It then passes
 * the view, the value and View.GONE to the project's setVisibility extension.
 */
package ru.pelvelor.eldo.presentation.product.services2;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.product.services.ProductServicesFragment;

public final class ProgressVisibilityObserver<T> implements Observer {
    public final ProductServicesFragment fragment;

    @Override
    public void onChanged(Object object) {
        // A non-Boolean value fails this cast, and a null value fails the check below with the
        // name "it"; the looked-up view is not null-checked here.
        Boolean it = (Boolean) object;

            View object1 = this.fragment._$_findCachedViewById(R.id.progressView);
            Intrinsics.checkNotNullExpressionValue(it, "it");
            ViewExtensionsKt.setVisibility(object1, it, View.GONE);

    }

    public ProgressVisibilityObserver(ProductServicesFragment productservicesfragment) {
        this.fragment = productservicesfragment;
    }
}
