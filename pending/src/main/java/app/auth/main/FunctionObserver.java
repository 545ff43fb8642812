package app.auth.main;

import d1.q.z;

import i1.s.a.l;
import i1.s.b.o;

// Passes every observed value on to the wrapped function.
public final class FunctionObserver implements z {
    public final l callback;

    public FunctionObserver(l callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Object t) {
        // The result goes to o.d with a label and is otherwise dropped.
        Object result = this.callback.k(t);
        o.d(result, "invoke(...)");
    }
}
