package app.product.card.delegates;

import android.view.View;

import app.product.details.ProductCard;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductDescriprionDelegatesKt$productInstructionBlockDelegateAdapter$1;

/**
 * Sends the same ShowFavorites instance as DescriptionTitleClickListener, so the receiver cannot
 * tell the two clicks apart.
 */
public final class InstructionClickListener implements View.OnClickListener {
    public final ProductDescriprionDelegatesKt$productInstructionBlockDelegateAdapter$1 delegate;

    public InstructionClickListener(ProductDescriprionDelegatesKt$productInstructionBlockDelegateAdapter$1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View v) {
        delegate.clickListener.invoke(ProductCard.ProductCardEvent.ShowFavorites.INSTANCE);
    }
}
