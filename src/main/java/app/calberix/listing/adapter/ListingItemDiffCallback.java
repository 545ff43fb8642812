/*
 * Tells DiffUtil how to compare two lists of ListingModel; both checks rest on ListingModel's
 * equals().
 */
package app.calberix.listing.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * areContentsTheSame() requires equal models. areItemsTheSame() also accepts two models of the same class, even
 * when their contents differ.
 */
public final class ListingItemDiffCallback extends DiffUtil.ItemCallback<ListingModel> {
	@Override
	public boolean areContentsTheSame(ListingModel oldItem, ListingModel newItem) {
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		return Intrinsics.areEqual(oldItem, newItem);
	}

	@Override
	public boolean areItemsTheSame(ListingModel oldItem, ListingModel newItem) {
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		// Compares Kotlin classes, so two ListingItem instances always pass this check, and
		// DiffUtil then uses areContentsTheSame to decide whether that row changed.
		return Intrinsics.areEqual(oldItem, newItem) || Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(oldItem.getClass()), Reflection.getOrCreateKotlinClass(newItem.getClass()));
	}
}
