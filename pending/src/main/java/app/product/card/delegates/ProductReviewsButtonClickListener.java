package app.product.card.delegates;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductReviewDelegatesKt$productReviewsButtonBlockDelegateAdapter$1;

/**
 * Click listener for the reviews button block. It keeps its delegate so each click is sent through
 * that delegate's callback.
 */
public final class ProductReviewsButtonClickListener implements View.OnClickListener {
    public final ProductReviewDelegatesKt$productReviewsButtonBlockDelegateAdapter$1 delegate;

    public ProductReviewsButtonClickListener(ProductReviewDelegatesKt$productReviewsButtonBlockDelegateAdapter$1 productReviewDelegatesKt$productReviewsButtonBlockDelegateAdapter$1) {
        this.delegate = productReviewDelegatesKt$productReviewsButtonBlockDelegateAdapter$1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A new ReviewClicked with the same fixed arguments is built on every click. The clicked
        // view plays no part.
        this.delegate.callback.k(new ProductCardViewModel2.ProductCardEvent.ReviewClicked(0, 1));
    }
}
