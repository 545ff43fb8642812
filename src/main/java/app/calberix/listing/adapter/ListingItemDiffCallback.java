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
	public boolean areContentsTheSame(ListingModel obj, ListingModel obj2) {
		Intrinsics.checkNotNullParameter((ListingModel) obj, "oldItem");
		Intrinsics.checkNotNullParameter((ListingModel) obj2, "newItem");
		return Intrinsics.areEqual(obj, obj2);
	}

	@Override
	public boolean areItemsTheSame(ListingModel obj, ListingModel obj2) {
		Intrinsics.checkNotNullParameter((ListingModel) obj, "oldItem");
		Intrinsics.checkNotNullParameter((ListingModel) obj2, "newItem");
		return Intrinsics.areEqual(obj, obj2) || Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(obj.getClass()), Reflection.getOrCreateKotlinClass(obj2.getClass()));
	}
}
