/*
 * Forwards every tap to the click callback of the given DescriptionBlockTitleHolderInit as the
 * shared DescriptionClicked event.
 */
package app.product.card.delegates;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.DescriptionBlockTitleHolderInit;

public final class DescriptionTitleClickListener implements View.OnClickListener {
    public final DescriptionBlockTitleHolderInit delegate;

    public DescriptionTitleClickListener(DescriptionBlockTitleHolderInit delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View v) {
        // The same singleton event object goes out on each click, so no per-click state travels
        // with it, and the tapped view is not read.
        delegate.getClickListener().invoke(ProductCardViewModel2.ProductCardEvent.DescriptionClicked.INSTANCE);
    }
}
