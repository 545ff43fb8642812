/*
 * Passes the item currently bound to a view holder to a click handler.
 */
package app.calberix.listing.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

public final class ListingItemClickListener implements View.OnClickListener {
	public final Function1 clickHandler;
	public final AdapterDelegateLayoutContainerViewHolder item;

	public ListingItemClickListener(Function1 clickHandler, AdapterDelegateLayoutContainerViewHolder itemHolder) {
		this.clickHandler = clickHandler;
		this.item = itemHolder;
	}

	@Override
	public final void onClick(View view) {
		// getItem() is read at click time, not captured at construction, so after the holder is
		// rebound the handler receives the new item.
		this.clickHandler.invoke(this.item.getItem());
	}
}
