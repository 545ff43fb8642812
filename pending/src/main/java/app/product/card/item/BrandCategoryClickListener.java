/*
 * Turns a click on a brand category row into a ProductCardEvent.BrandCategoryClicked event and
 * hands it to the delegate's onItemClick callback.
 */
package app.product.card.item;

import android.view.View;

import app.product.card.observers.ProductCardEvent;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.ProductBrandCategoriesAdapterKt$brandCategoryDelegateAdapter$1;
import v0.i.a.f.a;

public final class BrandCategoryClickListener implements View.OnClickListener {
    public final ProductBrandCategoriesAdapterKt$brandCategoryDelegateAdapter$1 delegate;
    public final a holder;
    public BrandCategoryClickListener(ProductBrandCategoriesAdapterKt$brandCategoryDelegateAdapter$1 delegate, a holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // The value from holder.A() is cast to BrandCategoryItem and its category is passed on, so
        // a row bound to another type would throw ClassCastException here.
        delegate.onItemClick.invoke(new ProductCardEvent.BrandCategoryClicked(((BrandCategoryItem)holder.A()).category));
    }
}
