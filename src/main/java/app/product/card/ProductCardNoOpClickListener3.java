/*
 * Single shared listener whose onClick is empty; installing it makes the view clickable without
 * any action.
 */
package app.product.card;

import android.view.View;

public final class ProductCardNoOpClickListener3 implements View.OnClickListener {
    public static final ProductCardNoOpClickListener3 INSTANCE = new ProductCardNoOpClickListener3();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
