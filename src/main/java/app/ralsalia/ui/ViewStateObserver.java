/*
 * Applies each emitted ViewState to the fragment's views. For a SearchViewState it shows or hides
 * the facet title block according to isVisible; states of any other type leave the views
 * unchanged.
 */
package app.ralsalia.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.mobile.client.presentation.listing.facets.ralsalia.viewmodel.RalsaLiaViewModel2;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.calberix.facets.ralsalia.RalsaLiaFragment;

public final class ViewStateObserver<T> implements Observer {
    public final RalsaLiaFragment fragment;

    public ViewStateObserver(RalsaLiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        RalsaLiaViewModel2.ViewState state = (RalsaLiaViewModel2.ViewState) value;
        RalsaLiaFragment host = this.fragment;
        // A null state throws here instead of being ignored, so the view model must never emit
        // null.
        Intrinsics.checkNotNullExpressionValue(state, "it");
        // the title block is shown or hidden together with the search view
        if (state instanceof RalsaLiaViewModel2.ViewState.SearchViewState) {
            View titleBlock = host._$_findCachedViewById(R.id.facetTitleBlock);
            // View.GONE is passed along with isVisible; unlike INVISIBLE, GONE makes a view take
            // no layout space.
            ViewExtensionsKt.setVisibility(titleBlock, ((RalsaLiaViewModel2.ViewState.SearchViewState) state).isVisible, View.GONE);
        }
    }
}
