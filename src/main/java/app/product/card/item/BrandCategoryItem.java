/*
 * Wraps a single BrandCategory as a list item with value semantics: two items are equal exactly
 * when their categories are equal, and hashing and text output follow that same field.
 */
package app.product.card.item;

import java.util.Objects;

import app.brand.BrandCategory;

public final class BrandCategoryItem {
    public final BrandCategory category;

    @Override
    public boolean equals(Object obj) {
        // Identity is checked first as a shortcut; a null or foreign-type obj fails the instanceof
        // test and yields false.
        if (this != obj) {
            if (obj instanceof BrandCategoryItem) {
                BrandCategoryItem other = (BrandCategoryItem) obj;
                return Objects.equals(this.category, other.category);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null category hashes to 0, which agrees with equals treating two null categories as
        // equal.
        BrandCategory brandCategory = this.category;
        return brandCategory != null ? brandCategory.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "BrandCategoryItem(category=" + category + ")";
    }

    public BrandCategoryItem(BrandCategory category) {
        this.category = category;
    }
}
