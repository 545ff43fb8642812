package app.facetsearch.ui;

import android.view.View;

import app.facetsearch.ui.events.FacetSearchStore;

/**
 * Every click sends the shared Close singleton, so repeated clicks send identical actions.
 */
public final class FacetSearchViewCreatedClickListener implements View.OnClickListener {
    public final _onViewCreated$1 viewCreatedBlock;

    public FacetSearchViewCreatedClickListener(_onViewCreated$1 viewCreatedBlock) {
        this.viewCreatedBlock = viewCreatedBlock;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.viewCreatedBlock.this$0.sendAction(FacetSearchStore.Action.Close.INSTANCE);
    }
}
