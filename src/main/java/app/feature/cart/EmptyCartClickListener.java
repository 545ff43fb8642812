/*
 * Empty View.OnClickListener; the stateless INSTANCE can be reused on any number of views.
 */
package app.feature.cart;

import android.view.View;

public final class EmptyCartClickListener implements View.OnClickListener {
    public static final EmptyCartClickListener INSTANCE = new EmptyCartClickListener();

    @Override
    public final void onClick(View view) {
    }
}
