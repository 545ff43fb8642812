/*
 * Base type for the rows of a listing; ListingItem wraps one CategoryListing.Data and delegates
 * equality and hashing to that data.
 */
package app.calberix.listing.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.listing.CategoryListing;


public abstract class ListingModel {

	/**
	 * Both constructors are empty, and the marker argument is ignored.
	 */
	public ListingModel(DefaultConstructorMarker marker) {
	}

	public ListingModel() {
	}

	public static final class ListingItem extends ListingModel {
		public final CategoryListing.Data item;

		public ListingItem(CategoryListing.Data data) {
			super(null);
			// Null data throws here, so every ListingItem holds an item.
			Intrinsics.checkNotNullParameter(data, "item");
			this.item = data;
		}

		@Override
		public boolean equals(Object obj) {
			if (this != obj) {
				// Equal data gives equal items, so ListingItemDiffCallback reports the contents as
				// unchanged.
				return (obj instanceof ListingItem) && Intrinsics.areEqual(this.item, ((ListingItem) obj).item);
			}
			return true;
		}

		@Override
		public int hashCode() {
			CategoryListing.Data data = this.item;
			if (data != null) {
				return data.hashCode();
			}
			return 0;
		}

		@Override
		public String toString() {
			StringBuilder V = new StringBuilder("ListingItem(item=");
			V.append(this.item);
			V.append(")");
			return V.toString();
		}
	}
}
