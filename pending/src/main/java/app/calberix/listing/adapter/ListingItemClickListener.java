package app.calberix.listing.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.calberix.listing.adapter.CalbeRixAdapterKt$listingItemAdapterDelegate$1;
import v0.i.a.f.a;

public final class ListingItemClickListener implements View.OnClickListener {
	public final CalbeRixAdapterKt$listingItemAdapterDelegate$1 delegate;
	public final a item;

	public ListingItemClickListener(CalbeRixAdapterKt$listingItemAdapterDelegate$1 calbeRixAdapterKt$listingItemAdapterDelegate$1, a itemHolder) {
		this.delegate = calbeRixAdapterKt$listingItemAdapterDelegate$1;
		this.item = itemHolder;
	}

	@Override
	public final void onClick(View view) {
		// The item is read from the holder at click time, not when the listener is created, so a
		// rebound holder reports its current item.
		this.delegate.clickHandler.k(this.item.A());
	}
}
