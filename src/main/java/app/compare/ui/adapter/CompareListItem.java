/*
 * Row models for the compare table, with one subclass per row type. Header and rating rows hold
 * lists of items; there is a row for the show-only-differences switch, collapsed and expanded
 * attribute titles keyed by attributeId, and property groups with their values. Like a Kotlin data
 * class, each subclass compares, hashes and prints by all its fields, so two rows with equal
 * contents are equal. CompareListDelegate picks a row's inner list by these types, and the title
 * click listeners cast to the title types.
 */
package app.compare.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.compare.adapter.delegates.AttributeGroupItem;
import app.compare.adapter.delegates.CompareProductItem;
import app.compare.adapter.delegates.PropertyValueItem;

/**
 * An item of delegate adapter
 */
public abstract class CompareListItem  {

	/**
	 * Row for the horizontal rating list, holding whatever AttributeGroupItem values the caller
	 * passes.
	 */
	public static final class RatingItem extends CompareListItem  {
		public final List<AttributeGroupItem> ratingItems;

		public RatingItem(List<? extends AttributeGroupItem> ratingItems) {
			Intrinsics.checkNotNullParameter(ratingItems, "ratingItems");

			// The caller's list is kept by reference through an unchecked cast, not copied, so
			// later changes to that list show in this row and in its equals and hashCode.
			this.ratingItems = (List<AttributeGroupItem>)ratingItems;
		}

		@Override
		public boolean equals(Object other) {
			if(this != other) {
				if(other instanceof RatingItem) {
					RatingItem that = (RatingItem)other;
					// Equality is the lists' equality, which under the List contract compares the
					// elements in order.
					if(Intrinsics.areEqual(this.ratingItems, that.ratingItems)) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			List<AttributeGroupItem> items = this.ratingItems;
			// Uses the list's own hash, so it stays consistent with equals above.
			return items != null?items.hashCode():0;
		}

		@Override
		public String toString() {
			// Prints, for example, Rating(ratingItems=[...]); the prefix drops the Item ending of
			// the class name.
			StringBuilder builder = new StringBuilder("Rating(ratingItems=");
			String result = builder.append(this.ratingItems).append(")").toString();
			return result;
		}
	}

	/**
	 * Row for the horizontal product header list, built and compared the same way as RatingItem.
	 */
	public static final class HeaderItem extends CompareListItem  {
		public final List<CompareProductItem> headerItems;

		public HeaderItem(List<? extends CompareProductItem> headerItems) {
			Intrinsics.checkNotNullParameter(headerItems, "headerItems");

			// Kept by reference, as in RatingItem.
			this.headerItems = (List<CompareProductItem>)headerItems;
		}

		@Override
		public boolean equals(Object other) {
			if(this != other) {
				if(other instanceof HeaderItem) {
					HeaderItem that = (HeaderItem)other;
					if(Intrinsics.areEqual(this.headerItems, that.headerItems)) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			List<CompareProductItem> items = this.headerItems;
			return items != null?items.hashCode():0;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder("Header(headerItems=");
			String result = builder.append(this.headerItems).append(")").toString();
			return result;
		}
	}

	/**
	 * Row for the show-only-differences switch, holding its checked state.
	 */
	public static final class ShowOnlyDifferencesItem extends CompareListItem  {
		public final boolean isOnlyDifferencesState;

		public ShowOnlyDifferencesItem(boolean isOnlyDifferencesState) {
			this.isOnlyDifferencesState = isOnlyDifferencesState;
		}

		@Override
		public boolean equals(Object other) {
			if(this != other) {
				if(other instanceof ShowOnlyDifferencesItem) {
					ShowOnlyDifferencesItem that = (ShowOnlyDifferencesItem)other;
					if(this.isOnlyDifferencesState == that.isOnlyDifferencesState) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			// true hashes to 1 and false to 0, matching equals on the one flag.
			return this.isOnlyDifferencesState ? 1 : 0;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder("ShowOnlyDifferences(isOnlyDifferencesState=");
			String result = builder.append(this.isOnlyDifferencesState).append(")").toString();
			return result;
		}
	}

	/**
	 * Title of an attribute group shown collapsed; its click listener sends ExpandAttributeGroup
	 * with this attributeId.
	 */
	public static final class CollapsedAttributeTitleItem extends CompareListItem  {
		public final long attributeId;
		public final String attributeTitle;

		public CollapsedAttributeTitleItem(long attributeId, String attributeTitle) {
			Intrinsics.checkNotNullParameter(attributeTitle, "attributeTitle");

			this.attributeId = attributeId;
			this.attributeTitle = attributeTitle;
		}

		@Override
		public boolean equals(Object other) {
			if(this != other) {
				if(other instanceof CollapsedAttributeTitleItem) {
					CollapsedAttributeTitleItem that = (CollapsedAttributeTitleItem)other;
					// Both the id and the title must match.
					if(this.attributeId == that.attributeId && Intrinsics.areEqual(this.attributeTitle, that.attributeTitle)) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			long id = this.attributeId;
			// Folds the long as Long.hashCode does, then adds the title hash: id 7 with title "A"
			// gives 7 * 31 + 65 = 282.
			int idHash = (int)(id ^ id >>> 32);
			int result = idHash * 31;
			int titleHash = 0;
			String title = this.attributeTitle;
			if(title != null) {
				titleHash = title.hashCode();
			}

			return result + titleHash;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder("CollapsedAttributeTitle(attributeId=");
			long id = this.attributeId;
			StringBuilder withId = builder.append(id).append(", attributeTitle=");
			String result = withId.append(this.attributeTitle).append(")").toString();
			return result;
		}
	}

	/**
	 * Title of an expanded attribute group, with the same fields and formulas as
	 * CollapsedAttributeTitleItem.
	 */
	public static final class ExpandedAttributeTitleItem extends CompareListItem  {
		public final long attributeId;
		public final String attributeTitle;

		public ExpandedAttributeTitleItem(long attributeId, String attributeTitle) {
			Intrinsics.checkNotNullParameter(attributeTitle, "attributeTitle");

			this.attributeId = attributeId;
			this.attributeTitle = attributeTitle;
		}

		@Override
		public boolean equals(Object other) {
			if(this != other) {
				// An expanded and a collapsed title with the same id and title share a hash (282
				// in the example above), yet this type check keeps them from ever being equal.
				if(other instanceof ExpandedAttributeTitleItem) {
					ExpandedAttributeTitleItem that = (ExpandedAttributeTitleItem)other;
					if(this.attributeId == that.attributeId && Intrinsics.areEqual(this.attributeTitle, that.attributeTitle)) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			long id = this.attributeId;
			int idHash = (int)(id ^ id >>> 32);
			int result = idHash * 31;
			int titleHash = 0;
			String title = this.attributeTitle;
			if(title != null) {
				titleHash = title.hashCode();
			}

			return result + titleHash;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder("ExpandedAttributeTitle(attributeId=");
			long id = this.attributeId;
			StringBuilder withId = builder.append(id).append(", attributeTitle=");
			String result = withId.append(this.attributeTitle).append(")").toString();
			return result;
		}
	}

	/**
	 * One property row, holding its title and the values shown in the row's horizontal list.
	 */
	public static final class PropertyGroupItem extends CompareListItem  {
		public final String propertyTitle;
		public final List<PropertyValueItem> propertyValues;

		public PropertyGroupItem(String propertyTitle, List<? extends PropertyValueItem> propertyValues) {
			Intrinsics.checkNotNullParameter(propertyTitle, "propertyTitle");
			Intrinsics.checkNotNullParameter(propertyValues, "propertyValues");

			this.propertyTitle = propertyTitle;
			this.propertyValues = (List<PropertyValueItem>)propertyValues;
		}

		@Override
		public boolean equals(Object other) {
			if(this != other) {
				if(other instanceof PropertyGroupItem) {
					PropertyGroupItem that = (PropertyGroupItem)other;
					if(Intrinsics.areEqual(this.propertyTitle, that.propertyTitle) && Intrinsics.areEqual(this.propertyValues, that.propertyValues)) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			int valuesHash = 0;
			String title = this.propertyTitle;
			int result;
			if(title != null) {
				result = title.hashCode();
			} else {
				result = 0;
			}

			// The title hash times 31, plus the values' hash: title "A" with an empty list gives
			// 65 * 31 + 1 = 2016, since an empty list hashes to 1.
			result *= 31;
			List<PropertyValueItem> values = this.propertyValues;
			if(values != null) {
				valuesHash = values.hashCode();
			}

			return result + valuesHash;
		}

		@Override
		public String toString() {
			// Prints, for example, PropertyGroup(propertyTitle=A, propertyValues=[]).
			StringBuilder builder = new StringBuilder("PropertyGroup(propertyTitle=").append(this.propertyTitle).append(", propertyValues=");
			String result = builder.append(this.propertyValues).append(")").toString();
			return result;
		}
	}
}
