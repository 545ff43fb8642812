/*
 * Sets the toolbar title to the name of each facet emitted to it. The fragment's view must exist
 * when a value arrives, because requireView throws otherwise.
 */
package app.ralsalia.ui;

import androidx.appcompat.widget.Toolbar;

import androidx.lifecycle.Observer;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.domain.model.listing.CategoryListing;
import ru.pelvelor.eldo.presentation.calberix.facets.ralsalia.RalsaLiaFragment;

public final class ToolbarTitleObserver<T> implements Observer {
    public final RalsaLiaFragment fragment;

    public ToolbarTitleObserver(RalsaLiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // A null emission fails at getName, since the cast value is used without a check.
        CategoryListing.FacetWithValues facet = (CategoryListing.FacetWithValues) value;
        ((Toolbar) this.fragment.requireView().findViewById(R.id.toolbar)).setTitle(facet.getName());
    }
}
