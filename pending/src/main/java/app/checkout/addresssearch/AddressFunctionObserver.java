/*
 * Adapts callback l to interface z: a() passes each value to callback.k, then hands the result to
 * o.d labelled "invoke(...)".
 */
package app.checkout.addresssearch;

import d1.q.z;

import i1.s.a.l;
import i1.s.b.o;

public final class AddressFunctionObserver implements z {
    public final l callback;

    public AddressFunctionObserver(l $callback) {
        this.callback = $callback;
    }

    @Override
    public final void a(Object value) {
        o.d(this.callback.k(value), "invoke(...)");
    }
}
