package app.product.accessories2;

import android.view.View;

import d1.q.z;

import i1.s.b.o;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.product.accessories.ProductAccessoriesFragment;

/**
 * Mirrors each emitted Boolean onto the visibility of the fragment's progressView.
 */
public final class ProductAccessoriesProgressObserver<T> implements z {
    public final ProductAccessoriesFragment fragment;

    public ProductAccessoriesProgressObserver(ProductAccessoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object bool) {
        Boolean it = (Boolean) bool;
        // The view is looked up again on every emission, not held by this observer.
        View progressView = this.fragment.findCachedView(R.id.progressView);
        o.d(progressView, "progressView");
        o.d(it, "it");
        ViewExtensionsKt.setVisibility(progressView, it, 0, 2);
    }
}
