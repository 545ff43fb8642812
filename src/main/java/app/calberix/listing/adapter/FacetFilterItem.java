/*
 * Two kinds of filter row items with value equality: AllGoodsItem carries only a checked flag, and
 * PromoValueItem wraps one facet value. equals() compares those fields, so two items built from
 * equal data count as equal.
 */
package app.calberix.listing.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.listing.CategoryListing;


public abstract class FacetFilterItem {

	/**
	 * The marker argument is ignored; subclasses pass null.
	 */
	public FacetFilterItem(DefaultConstructorMarker marker) {
	}

	public static final class AllGoodsItem extends FacetFilterItem {
		public final boolean isChecked;

		public AllGoodsItem(boolean z) {
			super(null);
			this.isChecked = z;
		}

		@Override
		public boolean equals(Object obj) {
			if (this != obj) {
				return (obj instanceof AllGoodsItem) && this.isChecked == ((AllGoodsItem) obj).isChecked;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// The hash is 1 when checked and 0 when not, consistent with equals().
			boolean z = this.isChecked;
			if (z) {
				return 1;
			}
			return z ? 1 : 0;
		}

		@Override
		public String toString() {
			StringBuilder V = new StringBuilder("AllGoods(isChecked=");
			V.append(this.isChecked);
			V.append(")");
			return V.toString();
		}
	}

	public static final class PromoValueItem extends FacetFilterItem {
		public final CategoryListing.FacetWithValues.FacetValue facetValue;

		public PromoValueItem(CategoryListing.FacetWithValues.FacetValue facetValue2) {
			super(null);
			// Throws on null, so every PromoValueItem holds a facet value.
			Intrinsics.checkNotNullParameter(facetValue2, "facetValue");
			this.facetValue = facetValue2;
		}

		@Override
		public boolean equals(Object obj) {
			if (this != obj) {
				// Intrinsics.areEqual delegates to FacetValue.equals, so item equality follows the
				// facet value's own equality.
				return (obj instanceof PromoValueItem) && Intrinsics.areEqual(this.facetValue, ((PromoValueItem) obj).facetValue);
			}
			return true;
		}

		@Override
		public int hashCode() {
			CategoryListing.FacetWithValues.FacetValue facetValue2 = this.facetValue;
			if (facetValue2 != null) {
				return facetValue2.hashCode();
			}
			return 0;
		}

		@Override
		public String toString() {
			StringBuilder V = new StringBuilder("PromoValue(facetValue=");
			V.append(this.facetValue);
			V.append(")");
			return V.toString();
		}
	}
}
