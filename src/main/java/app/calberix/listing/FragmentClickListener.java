/*
 * Forwards every click, whatever view was clicked, to its fragment as a BackClicked action through
 * handleEvent().
 */
package app.calberix.listing;

import android.view.View;

import app.calberix.search.catalog.SearchCatalogViewModel2;
import ru.pelvelor.eldo.presentation.calberix.listing.CalbeRixFragment;

public final class FragmentClickListener implements View.OnClickListener {
	public final CalbeRixFragment owner;

	public FragmentClickListener(CalbeRixFragment _onViewCreated_1) {
		this.owner = _onViewCreated_1;
	}

	@Override
	public final void onClick(View view) {
		this.owner.handleEvent(SearchCatalogViewModel2.Action.BackClicked.INSTANCE);
	}
}
