package app.ralsalia.ui;

import d1.q.z;

import java.util.List;

import ru.pelvelor.eldo.presentation.calberix.facets.ralsalia.RalsaLiaFragment;

public final class FacetValuesObserver<T> implements z {
    public final RalsaLiaFragment fragment;

    public FacetValuesObserver(RalsaLiaFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each emission goes to the fragment's ralsaLiaAdapter. The value must be a list of that
     * adapter's item type.
     */
    @Override
    public void a(Object value) {
        List items = (List) value;
        v0.i.a.e adapter = (v0.i.a.e) this.fragment.ralsaLiaAdapter.getValue();
        // replace the adapter's items and redraw the whole list
        adapter.e = items;
        adapter.a_5.b();
    }
}
