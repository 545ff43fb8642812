/*
 * Click listener for the reviews button that sends a fresh ReviewClicked event through its
 * binder's callback.
 */
package app.product.card.delegates;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductReviewsButtonBinder;

public final class ProductReviewsButtonClickListener implements View.OnClickListener {
    public final ProductReviewsButtonBinder delegate;

    public ProductReviewsButtonClickListener(ProductReviewsButtonBinder productReviewDelegatesKt$productReviewsButtonBlockDelegateAdapter$1) {
        this.delegate = productReviewDelegatesKt$productReviewsButtonBlockDelegateAdapter$1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A new event object is built on every click with the fixed arguments 0 and 1, and the
        // callback is fetched from the binder at click time.
        this.delegate.getCallback().invoke(new ProductCardViewModel2.ProductCardEvent.ReviewClicked(0, 1));
    }
}
