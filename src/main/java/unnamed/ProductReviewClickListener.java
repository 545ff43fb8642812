/*
 * Forwards clicks in the product reviews title to the binder's callback: kind 0 sends a new
 * ReviewClicked event and kind 1 sends the shared WriteReviewClicked instance.
 */
package unnamed;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2;

import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductReviewsTitleBinder;

public final class ProductReviewClickListener implements View.OnClickListener {
    // Selects which click action this instance performs.
    public final int kind;
    /**
     * Must be a ProductReviewsTitleBinder, because both kinds cast it to one.
     */
    public final Object owner;

    public ProductReviewClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        // A fresh ReviewClicked is built on every click, while WriteReviewClicked reuses one
        // instance.
        if (kind == 0) {
            ((ProductReviewsTitleBinder) this.owner).getCallback().invoke(new ProductCardViewModel2.ProductCardEvent.ReviewClicked(0, 1));
        } else if (kind == 1) {
            ((ProductReviewsTitleBinder) this.owner).getCallback().invoke(ProductCardViewModel2.ProductCardEvent.WriteReviewClicked.INSTANCE);
        } else {
            // Any other kind throws a NullPointerException.
            throw null;
        }
    }
}
