package app.insurance.productchooser;

import d1.q.z;

import java.util.List;

/**
 * The list is stored on presenter.e before a_5.b() runs, so e is already updated when that call
 * happens. The cast to List is unchecked.
 */
public final class ProductListObserver<T> implements z<T> {
    @Override
    public final void a(T it) {
        presenter.e = (List) it;
        presenter.a_5.b();
    }

    public final v0.i.a.e presenter;

    public ProductListObserver(v0.i.a.e presenter) {
        this.presenter = presenter;
    }
}
