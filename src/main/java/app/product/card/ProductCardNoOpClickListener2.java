/*
 * Shared do-nothing click listener; setting it marks the view clickable while clicks have no
 * effect.
 */
package app.product.card;

import android.view.View;

public final class ProductCardNoOpClickListener2 implements View.OnClickListener {
    public static final ProductCardNoOpClickListener2 INSTANCE = new ProductCardNoOpClickListener2();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
