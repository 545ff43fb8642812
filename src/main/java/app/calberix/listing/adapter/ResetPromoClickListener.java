/*
 * Runs the given reset callback on every click, whichever view was clicked.
 */
package app.calberix.listing.adapter;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ResetPromoClickListener implements View.OnClickListener {
    public final Function0 onReset;

    public ResetPromoClickListener(Function0 onReset) {
        this.onReset = onReset;
    }

    @Override
    public final void onClick(View view) {
        this.onReset.invoke();
    }
}
