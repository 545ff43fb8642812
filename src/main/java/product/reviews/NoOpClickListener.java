/*
 * Do-nothing click listener; INSTANCE is a shared object to reuse.
 */
package product.reviews;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    public final void onClick(View view) {
    }
}
