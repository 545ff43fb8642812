package app.profile.orders.items;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Both methods cast their arguments to OrdersListItem; any other type, including ProductListItem,
 * throws ClassCastException.
 */
public final class ProductDiffCallback extends DiffUtil.ItemCallback {
	@Override
	public final boolean areContentsTheSame(Object oldObject, Object newObject) {
		OrdersListItem oldItem = (OrdersListItem) oldObject;
		OrdersListItem newItem = (OrdersListItem) newObject;
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		// Compares the whole items and, unlike areItemsTheSame, has no fallback on class.
		return Intrinsics.areEqual(oldItem, newItem);
	}

	// Equal items match, and so do items of the same kind
	@Override
	public final boolean areItemsTheSame(Object oldObject, Object newObject) {
		OrdersListItem oldItem = (OrdersListItem) oldObject;
		OrdersListItem newItem = (OrdersListItem) newObject;
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		return Intrinsics.areEqual(oldItem, newItem) ? true : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(oldItem.getClass()), Reflection.getOrCreateKotlinClass(newItem.getClass()));
	}

}
