package app.product.card.delegates;

import android.view.View;

import app.product.details.ProductCard;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductDescriprionDelegatesKt$productDescriptionDelegateAdapter$1;

/**
 * Click handler that passes the result of adapter.B for the description title string resource into
 * a ReadAllDescriptionClicked event.
 */
public final class DescriptionClickListener implements View.OnClickListener {
    public final ProductDescriprionDelegatesKt$productDescriptionDelegateAdapter$1 delegate;
    public final v0.i.a.f.a adapter;

    public DescriptionClickListener(ProductDescriprionDelegatesKt$productDescriptionDelegateAdapter$1 delegate, v0.i.a.f.a adapter) {
        this.delegate = delegate;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        delegate.clickListener.invoke(new ProductCard.ProductCardEvent.ReadAllDescriptionClicked(adapter.B(R.string.product_card_description_title)));
    }
}
