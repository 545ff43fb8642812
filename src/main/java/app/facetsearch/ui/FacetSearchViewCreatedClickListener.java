/*
 * Click handler that sends FacetSearchStore's shared Close action to the fragment it was built
 * with, so tapping the view routes Close through that fragment's handleEvent.
 */
package app.facetsearch.ui;

import android.view.View;

import app.facetsearch.ui.events.FacetSearchStore;
import ru.pelvelor.eldo.presentation.calberix.facets.facetsearch.FacetSearchFragment;

public final class FacetSearchViewCreatedClickListener implements View.OnClickListener {
    public final FacetSearchFragment viewCreatedBlock;

    public FacetSearchViewCreatedClickListener(FacetSearchFragment viewCreatedBlock) {
        this.viewCreatedBlock = viewCreatedBlock;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.viewCreatedBlock.handleEvent(FacetSearchStore.Action.Close.INSTANCE);
    }
}
