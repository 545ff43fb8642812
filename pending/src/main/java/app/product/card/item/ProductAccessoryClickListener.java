/*
 * Reports a click on an accessory row by building ProductCardEvent.AccessoryClicked from the
 * accessory's product id and passing it to the delegate's onItemClick callback.
 */
package app.product.card.item;

import android.view.View;

import app.product.card.observers.ProductCardEvent;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.ProductAccessoriesAdapterKt$productAccessoriesDelegateAdapter$1;
import v0.i.a.f.a;

public final class ProductAccessoryClickListener implements View.OnClickListener {
    public final ProductAccessoriesAdapterKt$productAccessoriesDelegateAdapter$1 delegate;
    public final a holder;
    public ProductAccessoryClickListener(ProductAccessoriesAdapterKt$productAccessoriesDelegateAdapter$1 delegate, a holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // Only the accessory's productId is sent, and it is read at click time through holder.A()
        // rather than captured in the constructor.
        delegate.onItemClick.invoke(new ProductCardEvent.AccessoryClicked(((ProductAccessoryItem)holder.A()).accessory.productId));
    }
}
