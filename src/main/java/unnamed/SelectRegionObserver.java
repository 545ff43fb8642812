/*
 * Updates the SelectRegionFragment's views from observed values, with kind 0 handling view-model
 * effects and kind 1 the loading indicator. For each effect type it sets all five views (list,
 * search field, error block, retry button and toolbar title), so the screen depends only on the
 * latest effect and not on what came before. Effects of other types change nothing, and any kind
 * other than 0 or 1 throws when the first value arrives.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.region.select.RegionSelectViewModel.Effect;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.region.fragment.SelectRegionFragment;
import ru.pelvelor.eldo.presentation.widgets.CircleProgress;
import ru.pelvelor.eldo.uikit.presentation.widgets.SearchView;

public final class SelectRegionObserver<T> implements Observer<T> {
    // Selects which observed value this instance handles
    public final int kind;
    /**
     * The SelectRegionFragment both kinds cast to; another type fails with ClassCastException on
     * the first value.
     */
    public final Object target;

    public SelectRegionObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(T value) {
        int kind = this.kind;
        if (kind == 0) {
            Effect effect = (Effect) value;
            SelectRegionFragment selectRegionFragment = (SelectRegionFragment) this.target;
            int requestCodeNone = SelectRegionFragment.REQUEST_CODE_NONE;
            // A null target throws here, before any view is touched.
            Objects.requireNonNull(selectRegionFragment);
            // Shown displays the list and the search field, hides the error block and the retry
            // button, and clears the toolbar title by setting null.
            if (effect instanceof Effect.Shown) {
                RecyclerView recyclerView = (RecyclerView) selectRegionFragment._$_findCachedViewById(R.id.recyclerView);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                ViewExtensionsKt.setVisibility(recyclerView, true, View.GONE);
                SearchView searchView = (SearchView) selectRegionFragment._$_findCachedViewById(R.id.searchView);
                Intrinsics.checkNotNullExpressionValue(searchView, "searchView");
                ViewExtensionsKt.setVisibility(searchView, true, View.GONE);
                ConstraintLayout constraintLayout = (ConstraintLayout) selectRegionFragment._$_findCachedViewById(R.id.errorBlock);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "errorBlock");
                ViewExtensionsKt.setVisibility(constraintLayout, false, View.GONE);
                AppCompatButton appCompatButton = (AppCompatButton) selectRegionFragment._$_findCachedViewById(R.id.retryButton);
                Intrinsics.checkNotNullExpressionValue(appCompatButton, "retryButton");
                ViewExtensionsKt.setVisibility(appCompatButton, false, View.GONE);
                Toolbar toolbar = (Toolbar) selectRegionFragment._$_findCachedViewById(R.id.toolbar);
                Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                toolbar.setTitle((CharSequence) null);
            } else if (effect instanceof Effect.Error) {
                boolean isInternal = ((Effect.Error) effect).isInternal;
                RecyclerView recyclerView2 = (RecyclerView) selectRegionFragment._$_findCachedViewById(R.id.recyclerView);
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                ViewExtensionsKt.setVisibility(recyclerView2, false, View.GONE);
                SearchView searchView2 = (SearchView) selectRegionFragment._$_findCachedViewById(R.id.searchView);
                Intrinsics.checkNotNullExpressionValue(searchView2, "searchView");
                ViewExtensionsKt.setVisibility(searchView2, false, View.GONE);
                ConstraintLayout constraintLayout2 = (ConstraintLayout) selectRegionFragment._$_findCachedViewById(R.id.errorBlock);
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "errorBlock");
                ViewExtensionsKt.setVisibility(constraintLayout2, true, View.GONE);
                AppCompatButton appCompatButton2 = (AppCompatButton) selectRegionFragment._$_findCachedViewById(R.id.retryButton);
                Intrinsics.checkNotNullExpressionValue(appCompatButton2, "retryButton");
                // Retry is shown only for errors that are not internal; with isInternal true the
                // error block is visible and the retry button hidden.
                ViewExtensionsKt.setVisibility(appCompatButton2, !isInternal, View.GONE);
                Toolbar toolbar2 = (Toolbar) selectRegionFragment._$_findCachedViewById(R.id.toolbar);
                Intrinsics.checkNotNullExpressionValue(toolbar2, "toolbar");
                toolbar2.setTitle(selectRegionFragment.getResources().getString(R.string.select_region_title));
            } else if (effect instanceof Effect.Closed) {
                RecyclerView recyclerView3 = (RecyclerView) selectRegionFragment._$_findCachedViewById(R.id.recyclerView);
                Intrinsics.checkNotNullExpressionValue(recyclerView3, "recyclerView");
                ViewExtensionsKt.setVisibility(recyclerView3, true, View.GONE);
                SearchView searchView3 = (SearchView) selectRegionFragment._$_findCachedViewById(R.id.searchView);
                Intrinsics.checkNotNullExpressionValue(searchView3, "searchView");
                ViewExtensionsKt.setVisibility(searchView3, false, View.GONE);
                ConstraintLayout constraintLayout3 = (ConstraintLayout) selectRegionFragment._$_findCachedViewById(R.id.errorBlock);
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "errorBlock");
                ViewExtensionsKt.setVisibility(constraintLayout3, false, View.GONE);
                AppCompatButton appCompatButton3 = (AppCompatButton) selectRegionFragment._$_findCachedViewById(R.id.retryButton);
                Intrinsics.checkNotNullExpressionValue(appCompatButton3, "retryButton");
                ViewExtensionsKt.setVisibility(appCompatButton3, false, View.GONE);
                Toolbar toolbar3 = (Toolbar) selectRegionFragment._$_findCachedViewById(R.id.toolbar);
                Intrinsics.checkNotNullExpressionValue(toolbar3, "toolbar");
                toolbar3.setTitle(selectRegionFragment.getResources().getString(R.string.select_region_title));
                selectRegionFragment.showGenericError();
            }
        } else {
            // Only kinds 0 and 1 are handled; throwing null raises NullPointerException for any
            // other.
            if (kind != 1) {
                throw null;
            }
            // Unboxing throws NullPointerException on a null value; true shows the progress
            // indicator and false hides it.
            boolean booleanValue = ((Boolean) value).booleanValue();
            SelectRegionFragment selectRegionFragment2 = (SelectRegionFragment) this.target;
            int requestCodeNone2 = SelectRegionFragment.REQUEST_CODE_NONE;
            CircleProgress circleProgress = (CircleProgress) selectRegionFragment2._$_findCachedViewById(R.id.arrowProgress);
            Intrinsics.checkNotNullExpressionValue(circleProgress, "arrowProgress");
            ViewExtensionsKt.setVisibility(circleProgress, booleanValue, View.GONE);
        }
    }
}
