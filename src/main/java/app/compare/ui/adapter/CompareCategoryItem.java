/*
 * Value object for one category row: the category together with its selected and disabled flags.
 * Like a Kotlin data class, it is compared, hashed and printed by all three fields.
 */
package app.compare.ui.adapter;

import app.compare.CompareCategory;
import kotlin.jvm.internal.Intrinsics;

/**
 * An item of delegate adapter
 *
 * @param category category instance
 * @param isSelected is selected
 * @param isDisabled is disabled
 */
public final class CompareCategoryItem {
	public final CompareCategory category;
	public final boolean isSelected;
	public final boolean isDisabled;

	public CompareCategoryItem(CompareCategory category, boolean isSelected, boolean isDisabled) {
		// A null category throws here, so every item holds one.
		Intrinsics.checkNotNullParameter(category, "category");
		this.category = category;
		this.isSelected = isSelected;
		this.isDisabled = isDisabled;
	}

	@Override
	public boolean equals(Object other) {
		// The same instance returns true at once; otherwise the other object must be a
		// CompareCategoryItem with an equal category and both flags matching.
		if(this != other) {
			if(other instanceof CompareCategoryItem) {
				CompareCategoryItem that = (CompareCategoryItem)other;
				if(Intrinsics.areEqual(this.category, that.category) && this.isSelected == that.isSelected && this.isDisabled == that.isDisabled) {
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
		CompareCategory category = this.category;
		int result;
		if(category != null) {
			result = category.hashCode();
		} else {
			result = 0;
		}

		// Each flag adds 1 when true: for category hash h, an item that is selected and not
		// disabled gives (31h + 1) * 31 = 961h + 31.
		result = result * 31 + (this.isSelected?1:0);
		result = result * 31 + (this.isDisabled?1:0);
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("CompareCategoryItem(category=");
		builder = builder.append(this.category).append(", isSelected=");
		builder = builder.append(this.isSelected).append(", isDisabled=");
		// Prints, for example, CompareCategoryItem(category=..., isSelected=true,
		// isDisabled=false), with the category printed by its own toString.
		return builder.append(this.isDisabled).append(")").toString();
	}
}
