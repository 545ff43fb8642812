/*
 * Turns a tap on a category row into a CategoryClicked action and passes it to the action
 * callback. The callback's Boolean return value is ignored.
 */
package app.utilization.categories;

import android.view.View;

import app.utilization.categories.state.CategoriesContract;

import ru.pelvelor.eldo.domain.model.cart.ProductUtilizationInfo;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import kotlin.jvm.functions.Function1;

public final class CategoryClickListener implements View.OnClickListener {
    public final Function1<? super CategoriesContract.CategoriesAction, Boolean> action;
    public final AdapterDelegateLayoutContainerViewHolder holder;

    public CategoryClickListener(Function1<? super CategoriesContract.CategoriesAction, Boolean> action, AdapterDelegateLayoutContainerViewHolder itemHolder) {
        this.action = action;
        this.holder = itemHolder;
    }

    @Override
    public final void onClick(View view) {
        // The item is read from the holder on each click, so a rebound holder reports its current
        // item. A non-category item throws a ClassCastException, and a null item fails
        // CategoryClicked's non-null check.
        this.action.invoke(new CategoriesContract.CategoriesAction.CategoryClicked((ProductUtilizationInfo.UtilizationCategory) this.holder.getItem()));
    }
}
