/*
 * Click handler with an empty body, exposed as the reusable INSTANCE singleton.
 */
package app.feature.cart;

import android.view.View;

public final class NoopCartClickListener implements View.OnClickListener {
    public static final NoopCartClickListener INSTANCE = new NoopCartClickListener();

    @Override
    public final void onClick(View view) {
    }
}
