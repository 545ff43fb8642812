/*
 * Bridges a Kotlin function to View.OnClickListener by invoking it with the clicked view; a null
 * return makes the not-null check throw NullPointerException.
 */
package app.rx.pairing;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListenerAdapter implements View.OnClickListener {
    public final Function1 listener;

    public ClickListenerAdapter(Function1 function1) {
        this.listener = function1;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullExpressionValue(this.listener.invoke(view), "invoke(...)");
    }
}
