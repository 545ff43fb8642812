/*
 * Turns a tap on a product row into a ProductClicked action and passes it to the action callback.
 * The callback's Boolean return value is ignored.
 */
package app.utilization.products;

import android.view.View;

import app.utilization.chooser.ProductChooser;

import ru.pelvelor.eldo.presentation.utilization.productchooser.ProductForUtilization;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import kotlin.jvm.functions.Function1;

public final class ProductClickListener implements View.OnClickListener {
    public final Function1<? super ProductChooser.ProductChooserAction, Boolean> action;
    public final AdapterDelegateLayoutContainerViewHolder holder;

    public ProductClickListener(Function1<? super ProductChooser.ProductChooserAction, Boolean> action, AdapterDelegateLayoutContainerViewHolder itemHolder) {
        this.action = action;
        this.holder = itemHolder;
    }

    @Override
    public final void onClick(View view) {
        // The item is read from the holder at click time, so a rebound holder reports its current
        // item. An item of another type throws a ClassCastException.
        this.action.invoke(new ProductChooser.ProductChooserAction.ProductClicked((ProductForUtilization) this.holder.getItem()));
    }
}
