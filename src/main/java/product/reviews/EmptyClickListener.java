/*
 * Click listener that does nothing on click; INSTANCE is a shared object to reuse.
 */
package product.reviews;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    public final void onClick(View view) {
    }
}
