/*
 * Sends the RatingClicked event to ProductTitleHolderBinder's callback when either of two views is
 * clicked. Kinds 0 and 1 behave the same, and any other kind throws NullPointerException.
 */
package unnamed;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductTitleHolderBinder;

public final class ProductTitleClickListener implements View.OnClickListener {
    // Selects which clicked view this listener belongs to; both send the same event.
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Despite the local name, this holds the RatingClicked singleton, and both kinds send this
        // same object.
        ProductCardViewModel2.ProductCardEvent.RatingClicked retry = ProductCardViewModel2.ProductCardEvent.RatingClicked.INSTANCE;
        switch (this.kind) {
            case 0:
                ((ProductTitleHolderBinder) this.target).getCallback().invoke(retry);
                return;
            case 1:
                ((ProductTitleHolderBinder) this.target).getCallback().invoke(retry);
                return;
            default:
                // Kinds other than 0 and 1 reach throw null, which raises NullPointerException.
                throw null;
        }
    }

    public ProductTitleClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
