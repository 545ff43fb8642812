package unnamed;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2;

import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductPriceHolderBinder;

/**
 * owner must be the product price delegate adapter. kind 0 (the price guarantee label) sends
 * PriceGuaranteeClicked and kind 1 (the installment link) sends InfoClicked.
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
            ((ProductPriceHolderBinder) this.owner).getCallback().invoke(ProductCardViewModel2.ProductCardEvent.PriceGuaranteeClicked.INSTANCE);
        } else if (kind == 1) {
            ((ProductPriceHolderBinder) this.owner).getCallback().invoke(ProductCardViewModel2.ProductCardEvent.InfoClicked.INSTANCE);
        } else {
            // Any kind other than 0 or 1 throws NullPointerException.
            throw null;
        }
    }
}
