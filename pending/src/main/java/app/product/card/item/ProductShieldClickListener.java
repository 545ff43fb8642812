package app.product.card.item;

import android.view.View;

import app.product.card.observers.ProductCardEvent;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.ProductLabelsAdapterKt$productShieldDelegateAdapter$1;
import v0.i.a.f.a;

public final class ProductShieldClickListener implements View.OnClickListener {
    public final ProductLabelsAdapterKt$productShieldDelegateAdapter$1 delegate;
    public final a holder;
    public ProductShieldClickListener(ProductLabelsAdapterKt$productShieldDelegateAdapter$1 delegate, a holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        delegate.callback.invoke(new ProductCardEvent.LabelClicked(((ProductLabel.Shield)holder.A()).shield));
    }
}
