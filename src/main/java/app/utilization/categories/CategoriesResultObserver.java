/*
 * Handles categories result events. When the result is an ApplyUtilizationResult, its success flag
 * is posted from the fragment under the key key_arrange_utilization_applied; every other result is
 * ignored.
 */
package app.utilization.categories;

import androidx.lifecycle.Observer;

import app.utilization.categories.state.CategoriesContract;
import ru.pelvelor.eldo.extension.FragmentExtensionsKt;
import ru.pelvelor.eldo.presentation.utilization.categories.UtilizationCategoriesFragment;

public final class CategoriesResultObserver<T> implements Observer<T> {
    public final UtilizationCategoriesFragment fragment;

    public CategoriesResultObserver(UtilizationCategoriesFragment utilizationCategoriesFragment) {
        this.fragment = utilizationCategoriesFragment;
    }

    @Override
    public final void onChanged(T t) {
        CategoriesContract.CategoriesResult result = (CategoriesContract.CategoriesResult) t;
        UtilizationCategoriesFragment fragment = this.fragment;
        // null and other CategoriesResult subtypes fail this instanceof check, so nothing is
        // posted for them.
        if (result instanceof CategoriesContract.CategoriesResult.ApplyUtilizationResult) {
            // The primitive success field is boxed to Boolean here for postResult.
            Boolean success = ((CategoriesContract.CategoriesResult.ApplyUtilizationResult) result).success;
            // hands the result to the activity-scoped shared view model
            FragmentExtensionsKt.postResult(fragment, "key_arrange_utilization_applied", success);
        }
    }
}
