/*
 * Turns a tap into a ReadAllDescriptionClicked event and passes it to the click callback held by
 * the given DescriptionHolderInit. The view holder is used only to look up the text that the event
 * carries.
 */
package app.product.card.delegates;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import app.product.card.observers.ProductCardViewModel2;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.DescriptionHolderInit;

public final class DescriptionClickListener implements View.OnClickListener {
    public final DescriptionHolderInit delegate;
    public final AdapterDelegateLayoutContainerViewHolder<?> adapter;

    public DescriptionClickListener(DescriptionHolderInit delegate, AdapterDelegateLayoutContainerViewHolder<?> adapter) {
        this.delegate = delegate;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The title string is looked up from the holder each time a click happens, not when the
        // listener is built. The tapped View argument is ignored.
        delegate.getClickListener().invoke(new ProductCardViewModel2.ProductCardEvent.ReadAllDescriptionClicked(adapter.getString(R.string.product_card_description_title)));
    }
}
