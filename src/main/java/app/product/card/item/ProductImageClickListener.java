/*
 * When an image view is tapped, sends a ProductCardEvent.ProductGalleryClicked with the clicked
 * row's adapter position to the supplied callback.
 */
package app.product.card.item;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2.ProductCardEvent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

public final class ProductImageClickListener implements View.OnClickListener {
    public final Function1<? super ProductCardEvent, Unit> delegate;
    public final AdapterDelegateLayoutContainerViewHolder<?> holder;
    public ProductImageClickListener(Function1<? super ProductCardEvent, Unit> delegate, AdapterDelegateLayoutContainerViewHolder<?> holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // getAdapterPosition is read at click time, so it follows moves in the list; if the holder
        // is no longer bound it returns RecyclerView.NO_POSITION (-1), and that value is passed on
        // as is.
        delegate.invoke(new ProductCardEvent.ProductGalleryClicked(holder.getAdapterPosition()));
    }
}
