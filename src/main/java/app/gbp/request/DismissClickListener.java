/*
 * Shares one View click listener through INSTANCE; its onClick ignores the clicked view and
 * changes nothing.
 */
package app.gbp.request;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
