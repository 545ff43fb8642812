/*
 * Drives the compare table's rows through adapter delegates and keeps the horizontal lists inside
 * header, rating and property rows scrolling together. When a row is attached, its inner
 * RecyclerView is moved to the shared offset held by scrollSync and joins its set and listener;
 * when the row is detached, the list leaves both. onProductsChanged replaces every row and rebinds
 * them all.
 */
package app.compare.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

import app.compare.paging.ScrollSyncListener;

import ru.pelvelor.eldo.R;

/**
 * Adapter for all compare data: headers, rating, properties etc.
 */
public final class CompareListDelegate extends com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<List<? extends CompareListItem>> {

	/**
	 * One listener is shared by every joined list; its scrollViews set decides which lists follow
	 * a scroll.
	 */
	public final ScrollSyncListener scrollSync;

	public CompareListDelegate(Context context,
		com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<CompareListItem>>... adapterDelegate) {
		super((com.hannesdorfmann.adapterdelegates4.AdapterDelegate[]) Arrays.copyOf(adapterDelegate, adapterDelegate.length));
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(adapterDelegate, "adapterDelegate");

		// This dimension becomes the paddingOffset that is added to the remembered offset once a
		// list's first visible item is past position 0.
		scrollSync = new ScrollSyncListener(context.getResources().getDimensionPixelOffset(R.dimen.padding_0dp));
	}

	@Override
	public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		delegatesManager.onViewAttachedToWindow(holder);
		// The delegates handle the attach first, then the row joins the scroll sync.
		updateScrollSync(holder, true);
	}

	@Override
	public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		delegatesManager.onViewDetachedFromWindow(holder);
		updateScrollSync(holder, false);
	}

	public final void updateScrollSync(RecyclerView.ViewHolder holder, boolean on) {
		RecyclerView recyclerView = null;
		// getOrNull gives null when the holder has no position (-1) or the position is past the
		// end, so such rows match no type branch.
		CompareListItem item = (CompareListItem)kotlin.collections.CollectionsKt.getOrNull((List)this.items, holder.getAdapterPosition());
		if(item instanceof CompareListItem.HeaderItem) {
			View itemView = holder.itemView;
			Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
			recyclerView = itemView.findViewById(R.id.recyclerHeaders);
		} else if(item instanceof CompareListItem.RatingItem) {
			View itemView = holder.itemView;
			Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
			recyclerView = itemView.findViewById(R.id.recyclerRating);
		} else if(item instanceof CompareListItem.PropertyGroupItem) {
			View itemView = holder.itemView;
			Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
			recyclerView = itemView.findViewById(R.id.recyclerPropertyValues);
		}
		if(item == null && !on) {
			// A detached row may have no adapter position, so its list is found by its id.
			View itemView = holder.itemView;
			recyclerView = itemView.findViewById(R.id.recyclerHeaders);
			if(recyclerView == null) recyclerView = itemView.findViewById(R.id.recyclerRating);
			if(recyclerView == null) recyclerView = itemView.findViewById(R.id.recyclerPropertyValues);
		}

		// Rows of other types, such as title or show-only-differences rows, have no list and are
		// skipped.
		if(recyclerView != null) {
			if(on) {
				// scrollToPositionWithOffset below needs a LinearLayoutManager, so any other
				// manager fails here.
				if(!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
					throw new IllegalArgumentException("Only LinearLayoutManager supports");
				}
				RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
				LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
				if(manager != null) {
					// Move the attached list to the shared scroll position
					int offset = scrollSync.scrollOffset;
					// The offset is the negated shared scroll. After the other lists scroll 120 px
					// while their first item is still visible, scrollOffset is -120, so item 0
					// sits 120 px before the start and this list lines up with them.
					manager.scrollToPositionWithOffset(0, offset);
				}
				// Set.add returns false for a list that has already joined, so the listener is
				// never added twice.
				if(scrollSync.scrollViews.add(recyclerView)) {
					recyclerView.addOnScrollListener(scrollSync);
				}
			} else {
				// The listener is removed only from a list that had joined.
				if(scrollSync.scrollViews.remove(recyclerView)) {
					recyclerView.removeOnScrollListener(scrollSync);
				}
			}

		}
	}

	/** The table's rows: all of them are bound again. */
	public final void onProductsChanged(List<CompareListItem> products) {
		setItems(products);
		notifyDataSetChanged();
	}
}
