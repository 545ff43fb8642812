/*
 * Turns a tap on a review into a ProductCardEvent.ReviewClicked with the row's adapter position
 * and sends it through the delegate's callback.
 */
package app.product.card.item;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2.ProductCardEvent;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.ProductReviewDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

public final class ProductReviewClickListener implements View.OnClickListener {
    public final ProductReviewDelegate delegate;
    public final AdapterDelegateLayoutContainerViewHolder<?> holder;
    public ProductReviewClickListener(ProductReviewDelegate delegate, AdapterDelegateLayoutContainerViewHolder<?> holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The callback is fetched from the delegate on each click rather than stored, and the
        // position is read at click time; an unbound holder yields -1 (RecyclerView.NO_POSITION).
        delegate.getCallback().invoke(new ProductCardEvent.ReviewClicked(holder.getAdapterPosition()));
    }
}
