package app.product.card.item;

import android.view.View;

import app.product.card.observers.ProductCardEvent;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.ProductServicesAdapterKt$productServicesDelegateAdapter$1;
import v0.i.a.f.a;

public final class ProductServiceClickListener implements View.OnClickListener {
    public final ProductServicesAdapterKt$productServicesDelegateAdapter$1 delegate;
    public final a holder;
    public ProductServiceClickListener(ProductServicesAdapterKt$productServicesDelegateAdapter$1 delegate, a holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        delegate.callback.invoke(new ProductCardEvent.ServiceClicked(((ProductServiceItem)holder.A()).service.productId));
    }
}
