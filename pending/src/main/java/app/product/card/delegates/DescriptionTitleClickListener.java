package app.product.card.delegates;

import android.view.View;

import app.product.details.ProductCard;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductDescriprionDelegatesKt$productDescriptionBlockTitleDelegateAdapter$1;

/**
 * Every click sends the shared ShowFavorites instance, and the clicked view is ignored.
 */
public final class DescriptionTitleClickListener implements View.OnClickListener {
    public final ProductDescriprionDelegatesKt$productDescriptionBlockTitleDelegateAdapter$1 delegate;

    public DescriptionTitleClickListener(ProductDescriprionDelegatesKt$productDescriptionBlockTitleDelegateAdapter$1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View v) {
        delegate.clickListener.invoke(ProductCard.ProductCardEvent.ShowFavorites.INSTANCE);
    }
}
