/*
 * Stateless listener that accepts a click and does nothing with it.
 */
package app.base.presentation;

import android.view.View;

public final class NoopClickListener implements View.OnClickListener {
    public static final NoopClickListener INSTANCE = new NoopClickListener();

    @Override
    public final void onClick(View view) {
    }
}
