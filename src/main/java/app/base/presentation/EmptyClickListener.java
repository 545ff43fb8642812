/*
 * Does nothing on click; the shared INSTANCE serves wherever a View.OnClickListener is required.
 */
package app.base.presentation;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
    }
}
