package app.utilization.categories;

import android.view.View;

import app.utilization.categories.state.CategoriesContract;

import ru.pelvelor.eldo.domain.model.cart.ProductUtilizationInfo;
import ru.pelvelor.eldo.presentation.utilization.categories.UtilizationCategoryAdapterKt$utilizationCategoryDelegateAdapter$1;

/**
 * Turns a click on a category row into a CategoryClicked action and passes it to the adapter
 * delegate's action.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final UtilizationCategoryAdapterKt$utilizationCategoryDelegateAdapter$1 adapterDelegate;
    public final v0.i.a.f.a holder;

    public CategoryClickListener(UtilizationCategoryAdapterKt$utilizationCategoryDelegateAdapter$1 utilizationCategoryAdapterKt$utilizationCategoryDelegateAdapter$1, v0.i.a.f.a itemHolder) {
        this.adapterDelegate = utilizationCategoryAdapterKt$utilizationCategoryDelegateAdapter$1;
        this.holder = itemHolder;
    }

    @Override
    public final void onClick(View view) {
        // A value of another type throws ClassCastException when the click happens, not when the
        // listener is built.
        this.adapterDelegate.action.accept(new CategoriesContract.CategoriesAction.CategoryClicked((ProductUtilizationInfo.UtilizationCategory) this.holder.A()));
    }
}
