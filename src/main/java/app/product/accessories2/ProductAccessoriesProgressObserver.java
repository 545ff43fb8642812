/*
 * Mirrors the loading flag onto the fragment's cached progress view. Each Boolean the Observer
 * receives is passed, together with View.GONE, to the shared setVisibility helper.
 */
package app.product.accessories2;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.product.accessories.ProductAccessoriesFragment;

public final class ProductAccessoriesProgressObserver<T> implements Observer {
    public final ProductAccessoriesFragment fragment;

    public ProductAccessoriesProgressObserver(ProductAccessoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object bool) {
        Boolean it = (Boolean) bool;
        View progressView = this.fragment.findCachedView(R.id.progressView);
        // Both checks throw a NullPointerException if the view is not found or the emitted flag is
        // null, instead of passing null on to the helper.
        Intrinsics.checkNotNullExpressionValue(progressView, "progressView");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ViewExtensionsKt.setVisibility(progressView, it, View.GONE);
    }
}
