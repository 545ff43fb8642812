package app.product.card.item;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2.ProductCardEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

public final class BrandProductClickListener implements View.OnClickListener {
    public final Function1<? super ProductCardEvent, Unit> delegate;
    public final AdapterDelegateLayoutContainerViewHolder<?> holder;
    public BrandProductClickListener(Function1<? super ProductCardEvent, Unit> delegate, AdapterDelegateLayoutContainerViewHolder<?> holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        delegate.invoke(new ProductCardEvent.BrandProductClicked(((BrandProductItem)holder.getItem()).product.getProductId()));
    }
}
