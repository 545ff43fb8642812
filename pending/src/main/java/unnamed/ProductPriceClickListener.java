package unnamed;

import android.view.View;

import app.client.core.ui.product.card.viewmodel.ProductCardViewModel;

import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductCommonInfoDelegatesKt$productPriceDelegateAdapter$1;

/**
 * owner must be the product price delegate adapter. kind 0 sends ShowSharing and kind 1 sends
 * Back.
 */
public final class ProductPriceClickListener implements View.OnClickListener {
    // Selects which click action this instance performs.
    public final int kind;
    public final Object owner;

    public ProductPriceClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            ((ProductCommonInfoDelegatesKt$productPriceDelegateAdapter$1) this.owner).callback.k(ProductCardViewModel.ProductCardEvent.ShowSharing.INSTANCE);
        } else if (kind == 1) {
            ((ProductCommonInfoDelegatesKt$productPriceDelegateAdapter$1) this.owner).callback.k(ProductCardViewModel.ProductCardEvent.Back.INSTANCE);
        } else {
            // Any kind other than 0 or 1 throws NullPointerException.
            throw null;
        }
    }
}
