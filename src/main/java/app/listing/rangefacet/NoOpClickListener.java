package app.listing.rangefacet;

import android.view.View;

/**
 * Stateless, so one shared INSTANCE can serve any number of views.
 */
public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // Consumes the click without any action.
    }
}
