/*
 * Immutable brand category record with a numeric id, a required name and an optional picture, and
 * value-based equals and hashCode over all three fields.
 */
package app.brand;

import kotlin.jvm.internal.Intrinsics;

public final class BrandCategory {
    public final long categoryId;
    public final String categoryName;
    public final String picture;

    public BrandCategory(long categoryId, String categoryName, String picture) {
        // categoryName must be non-null, while picture may be null.
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.picture = picture;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BrandCategory) {
                BrandCategory brandCategory = (BrandCategory) other;
                // The id is compared as a primitive long and the two strings with null-safe
                // equality.
                if (this.categoryId != brandCategory.categoryId || !Intrinsics.areEqual(this.categoryName, brandCategory.categoryName) || !Intrinsics.areEqual(this.picture, brandCategory.picture)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits of the id, so an id of 7 contributes 7.
        // The result is then (7*31 + h(name))*31 + h(picture), where a null picture adds 0.
        int hashCode = ((Long.hashCode(this.categoryId) * 31) + (this.categoryName != null ? this.categoryName.hashCode() : 0)) * 31;
        String str = this.picture;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BrandCategory(categoryId=");
        sb.append(this.categoryId);
        sb.append(", categoryName=");
        sb.append(this.categoryName);
        sb.append(", picture=");
        sb.append(this.picture);
        sb.append(")");
        return sb.toString();
    }
}
