/*
 * One shared instance whose onClick does nothing; attaching it still turns on the view's clickable
 * state.
 */
package app.product.newreview.ui;

import android.view.View;

public final class ReviewFormNoOpClickListener implements View.OnClickListener {
    public static final ReviewFormNoOpClickListener INSTANCE = new ReviewFormNoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
