/*
 * A click listener that does nothing, shared through a single INSTANCE so callers need not create
 * one.
 */
package app.profile.notifications.args;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public final static NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View it) {
    }
}
