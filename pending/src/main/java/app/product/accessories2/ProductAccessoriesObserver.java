package app.product.accessories2;

import d1.q.z;

import java.util.List;

import ru.pelvelor.eldo.presentation.product.accessories.ProductAccessoriesFragment;

import v0.i.a.e;

/**
 * Replaces the adapter's items with each emitted list.
 */
public final class ProductAccessoriesObserver<T> implements z {
    public final ProductAccessoriesFragment fragment;

    public ProductAccessoriesObserver(ProductAccessoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object value) {
        List list = (List) value;
        e adapter = (e) this.fragment.productAccessoriesAdapter.getValue();
        // The emitted list reference is stored as-is, not copied.
        adapter.e = list;
        // tell the adapter that its items changed
        adapter.a_5.b();
    }
}
