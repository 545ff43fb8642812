package app.product.card.delegates;

import android.view.View;

import app.product.details.ProductCard;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductCommonInfoDelegatesKt$productVendorCodeDelegateAdapter$1;

/**
 * Click handler that forwards the bound block's vendor code as a CopyArticle event.
 */
public final class VendorCodeClickListener implements View.OnClickListener {
    public final ProductCommonInfoDelegatesKt$productVendorCodeDelegateAdapter$1 delegate;
    public final v0.i.a.f.a adapter;

    @Override
    public final void onClick(View v) {
        // The cast throws ClassCastException if adapter.A() returns anything other than a
        // VendorCodeBlock. The code becomes plain decimal text: 1234567 gives "1234567", with no
        // padding or grouping, and a negative code keeps its minus sign.
        delegate.callback.invoke(new ProductCard.ProductCardEvent.CopyArticle(String.valueOf(((ProductBlock.VendorCodeBlock) adapter.A()).code)));
    }

    public VendorCodeClickListener(ProductCommonInfoDelegatesKt$productVendorCodeDelegateAdapter$1 delegate, v0.i.a.f.a adapter) {
        this.delegate = delegate;
        this.adapter = adapter;
    }
}
