/*
 * Casts each emitted value to a List, stores it in the held e instance's field e, then calls b()
 * on that instance's a_5 field.
 */
package app.utilization.products;

import d1.q.z;

import java.util.List;

import v0.i.a.e;

public final class ProductsObserver<T> implements z<T> {
    public final e adapter;

    public ProductsObserver(e delegateAdapter) {
        this.adapter = delegateAdapter;
    }

    @Override
    public final void a(T t) {
        List list = (List) t;
        e adapter = this.adapter;
        // replace the items, then notify the adapter's observers
        adapter.e = list;
        adapter.a_5.b();
    }
}
