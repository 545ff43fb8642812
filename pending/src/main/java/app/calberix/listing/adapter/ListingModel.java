package app.calberix.listing.adapter;

import i1.s.b.m;
import i1.s.b.o;

import ru.pelvelor.eldo.domain.model.listing.CategoryListing;

import v0.b.a.a.a;

public abstract class ListingModel {

	public ListingModel(m marker) {
	}

	public ListingModel() {
	}

	/**
	 * Equality and hash follow the wrapped item only, so two wrappers around equal data compare
	 * equal.
	 */
	public static final class ListingItem extends ListingModel {
		public final CategoryListing.Data item;

		public ListingItem(CategoryListing.Data data) {
			super(null);
			o.e(data, "item");
			this.item = data;
		}

		@Override
		public boolean equals(Object obj) {
			if (this != obj) {
				return (obj instanceof ListingItem) && o.a(this.item, ((ListingItem) obj).item);
			}
			return true;
		}

		@Override
		public int hashCode() {
			// A null item hashes to 0, which agrees with equals treating two null items as equal.
			CategoryListing.Data data = this.item;
			if (data != null) {
				return data.hashCode();
			}
			return 0;
		}

		@Override
		public String toString() {
			StringBuilder V = a.V("ListingItem(item=");
			V.append(this.item);
			V.append(")");
			return V.toString();
		}
	}
}
