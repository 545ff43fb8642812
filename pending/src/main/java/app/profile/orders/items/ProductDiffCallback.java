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
	public final boolean a(Object oldObject, Object newObject) {
		OrdersListItem oldItem = (OrdersListItem) oldObject;
		OrdersListItem newItem = (OrdersListItem) newObject;
		Intrinsics.e(oldItem, "oldItem");
		Intrinsics.e(newItem, "newItem");
		// Compares the whole items and, unlike b, has no fallback on class.
		return Intrinsics.a(oldItem, newItem);
	}

	// Equal items match, and so do items of the same kind
	@Override
	public final boolean b(Object oldObject, Object newObject) {
		OrdersListItem oldItem = (OrdersListItem) oldObject;
		OrdersListItem newItem = (OrdersListItem) newObject;
		Intrinsics.e(oldItem, "oldItem");
		Intrinsics.e(newItem, "newItem");
		return Intrinsics.a(oldItem, newItem) ? true : Intrinsics.a(Reflection.a(oldItem.getClass()), Reflection.a(newItem.getClass()));
	}

}
