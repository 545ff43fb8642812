/*
 * Reports a tap on a service row by reading the bound item, taking its service's productId and
 * sending a ProductCardEvent.ServiceClicked through the delegate's callback.
 */
package app.product.card.item;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2.ProductCardEvent;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.ProductServiceDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

public final class ProductServiceClickListener implements View.OnClickListener {
    public final ProductServiceDelegate delegate;
    public final AdapterDelegateLayoutContainerViewHolder<?> holder;
    public ProductServiceClickListener(ProductServiceDelegate delegate, AdapterDelegateLayoutContainerViewHolder<?> holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // getItem() is cast to ProductServiceItem, so this listener must only be set on holders
        // for that item type; a null service would throw NullPointerException when productId is
        // read.
        delegate.getCallback().invoke(new ProductCardEvent.ServiceClicked(((ProductServiceItem)holder.getItem()).service.productId));
    }
}
