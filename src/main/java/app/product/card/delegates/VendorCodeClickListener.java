package app.product.card.delegates;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import app.product.card.observers.ProductCardViewModel2;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductVendorCodeHolderBinder;

/**
 * Click handler that forwards the bound block's vendor code as a CopyArticle event.
 */
public final class VendorCodeClickListener implements View.OnClickListener {
    public final ProductVendorCodeHolderBinder delegate;
    public final AdapterDelegateLayoutContainerViewHolder<?> adapter;

    @Override
    public final void onClick(View v) {
        // The cast throws ClassCastException if adapter.getItem() returns anything other than a
        // VendorCodeBlock. The code becomes plain decimal text: 1234567 gives "1234567", with no
        // padding or grouping, and a negative code keeps its minus sign.
        delegate.getCallback().invoke(new ProductCardViewModel2.ProductCardEvent.CopyArticle(String.valueOf(((ProductBlock.VendorCodeBlock) adapter.getItem()).code)));
    }

    public VendorCodeClickListener(ProductVendorCodeHolderBinder delegate, AdapterDelegateLayoutContainerViewHolder<?> adapter) {
        this.delegate = delegate;
        this.adapter = adapter;
    }
}
