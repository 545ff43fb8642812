package app.product.card.item;

import android.view.View;

import app.product.card.observers.ProductCardEvent;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.ProductImagesAdapterKt$productImageDelegateAdapter$1;
import v0.i.a.f.a;

public final class ProductImageClickListener implements View.OnClickListener {
    public final ProductImagesAdapterKt$productImageDelegateAdapter$1 delegate;
    public final a holder;
    public ProductImageClickListener(ProductImagesAdapterKt$productImageDelegateAdapter$1 delegate, a holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        delegate.callback.invoke(new ProductCardEvent.ProductGalleryClicked(holder.f()));
    }
}
