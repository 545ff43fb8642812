package app.calberix.listing;

import android.view.View;

import app.calberix.search.catalog.SearchCatalogViewModel2;

public final class FragmentClickListener implements View.OnClickListener {
	public final _onViewCreated$1 owner;

	public FragmentClickListener(_onViewCreated$1 _onViewCreated_1) {
		this.owner = _onViewCreated_1;
	}

	@Override
	public final void onClick(View view) {
		this.owner.fragment.handleAction(SearchCatalogViewModel2.Action.BackClicked.instance);
	}
}
