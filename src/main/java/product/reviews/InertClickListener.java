/*
 * A View.OnClickListener that ignores every click; use the shared INSTANCE rather than creating
 * new ones.
 */
package product.reviews;

import android.view.View;

public final class InertClickListener implements View.OnClickListener {
    public static final InertClickListener INSTANCE = new InertClickListener();

    public final void onClick(View view) {
    }
}
