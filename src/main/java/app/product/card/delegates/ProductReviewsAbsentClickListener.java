/*
 * Click listener for the empty-reviews block that sends WriteReviewClicked through the callback
 * its binder holds.
 */
package app.product.card.delegates;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductReviewsAbsentBinder;

public final class ProductReviewsAbsentClickListener implements View.OnClickListener {
    /**
     * The binder is kept rather than its callback, so the callback is looked up on each click.
     */
    public final ProductReviewsAbsentBinder delegate;

    public ProductReviewsAbsentClickListener(ProductReviewsAbsentBinder productReviewDelegatesKt$productReviewsAbsentBlockDelegateAdapter$1) {
        this.delegate = productReviewDelegatesKt$productReviewsAbsentBlockDelegateAdapter$1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // getCallback() is read at click time, so whatever callback the binder holds at that
        // moment receives the event.
        this.delegate.getCallback().invoke(ProductCardViewModel2.ProductCardEvent.WriteReviewClicked.INSTANCE);
    }
}
