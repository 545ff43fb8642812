/*
 * LiveData Observer that passes each non-null value to a Kotlin function and ignores nulls; the
 * function's result is cast to Unit.
 */
package app.rx.pairing;

import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackObserver<T> implements Observer<T> {
    public final Function1 callback;

    public CallbackObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(T obj) {
        if (obj != null) {
            Unit unit = (Unit) this.callback.invoke(obj);
        }
    }
}
