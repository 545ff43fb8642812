/*
 * Shared click listener that does nothing; attaching it still makes a view clickable, as
 * setOnClickListener does.
 */
package app.product.card;

import android.view.View;

public final class ProductCardNoOpClickListener implements View.OnClickListener {
    public static final ProductCardNoOpClickListener INSTANCE = new ProductCardNoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
