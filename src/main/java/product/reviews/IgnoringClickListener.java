/*
 * Singleton click listener whose onClick returns at once without touching the view.
 */
package product.reviews;

import android.view.View;

public final class IgnoringClickListener implements View.OnClickListener {
    public static final IgnoringClickListener INSTANCE = new IgnoringClickListener();

    public final void onClick(View view) {
    }
}
