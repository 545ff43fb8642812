/*
 * Forwards every tap to the click callback of the given InstructionHolderInit. It sends the same
 * DescriptionClicked singleton that DescriptionTitleClickListener sends, so both taps reach the
 * receiver as one and the same event.
 */
package app.product.card.delegates;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.InstructionHolderInit;

public final class InstructionClickListener implements View.OnClickListener {
    public final InstructionHolderInit delegate;

    public InstructionClickListener(InstructionHolderInit delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View v) {
        delegate.getClickListener().invoke(ProductCardViewModel2.ProductCardEvent.DescriptionClicked.INSTANCE);
    }
}
