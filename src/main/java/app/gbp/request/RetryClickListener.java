/*
 * Shares one View click listener through INSTANCE; its onClick ignores the clicked view and
 * changes nothing.
 */
package app.gbp.request;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public static final RetryClickListener INSTANCE = new RetryClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
