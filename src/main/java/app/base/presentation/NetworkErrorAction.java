/*
 * Shared INSTANCE click listener; onClick ignores the view and performs no action.
 */
package app.base.presentation;

import android.view.View;

public final class NetworkErrorAction implements View.OnClickListener {
    public static final NetworkErrorAction INSTANCE = new NetworkErrorAction();

    @Override
    public final void onClick(View view) {
    }
}
