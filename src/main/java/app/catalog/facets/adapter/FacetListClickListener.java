package app.catalog.facets.adapter;

import android.view.View;

import app.facetsearch.model.FacetSearchViewModel2;
import ru.pelvelor.eldo.presentation.calberix.facets.facetlist.FacetListFragment;

/**
 * Any click sends FacetSearchViewModel2's Close action to the owner fragment.
 */
public final class FacetListClickListener implements View.OnClickListener {

    public final FacetListFragment owner;

    public FacetListClickListener(FacetListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.handleEvent(FacetSearchViewModel2.Action.Close.INSTANCE);
    }
}
