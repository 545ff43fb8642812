/*
 * Shared click listener with an empty onClick; setting it makes the view clickable while the click
 * does nothing.
 */
package app.product.newreview.ui;

import android.view.View;

public final class ReviewDialogNoOpClickListener implements View.OnClickListener {
    public static final ReviewDialogNoOpClickListener INSTANCE = new ReviewDialogNoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
