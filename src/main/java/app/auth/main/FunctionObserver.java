/*
 * Adapts a function object to the Observer interface by calling the function with every emitted
 * value. The function's result is not used, but it must not be null.
 */
package app.auth.main;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Passes every observed value on to the wrapped function.
public final class FunctionObserver implements Observer {
    public final Function1 callback;

    public FunctionObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        Object result = this.callback.invoke(t);
        // Throws NullPointerException if the function returns null.
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}
