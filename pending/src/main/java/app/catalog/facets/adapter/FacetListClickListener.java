/*
 * On any click, ignores the clicked view and sends FacetSearchViewModel2.Action.Close.INSTANCE to
 * handleEvent on owner.this$0.
 */
package app.catalog.facets.adapter;

import android.view.View;

import app.facetsearch.model.FacetSearchViewModel2;

public final class FacetListClickListener implements View.OnClickListener {

    public final _onViewCreated$1 owner;

    public FacetListClickListener(_onViewCreated$1 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.this$0.handleEvent(FacetSearchViewModel2.Action.Close.INSTANCE);
    }
}
