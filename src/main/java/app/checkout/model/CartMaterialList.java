/*
 * Value objects for a list of cart materials: an outer holder with a total count and a list of
 * items, where each item pairs a material number string with an integer count. Both levels use
 * field-wise equality and 31-based hashing, so two lists are equal only when the counts match and
 * the item lists match element by element, in order. totalCount is stored on its own and is not
 * computed from items.
 */
package app.checkout.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CartMaterialList {
    /**
     * Unlike the other fields, items is not final and can be reassigned after construction, which
     * changes the results of equals and hashCode; do not reassign it while the object is held in a
     * hash-based collection.
     */
    public List<CartMaterialItem> items;
    public final int totalCount;

    public static final class CartMaterialItem {
        public final int count;
        public final String materialNumber;

        public CartMaterialItem(String materialNumber, int count) {
            Intrinsics.checkNotNullParameter(materialNumber, "materialNumber");
            this.materialNumber = materialNumber;
            this.count = count;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CartMaterialItem) {
                    CartMaterialItem cartMaterialItem = (CartMaterialItem) obj;
                    if (!Intrinsics.areEqual(this.materialNumber, cartMaterialItem.materialNumber) || this.count != cartMaterialItem.count) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String materialNumber = this.materialNumber;
            // Example: materialNumber "A" (hash 65) with count 2 gives 65 * 31 + 2 = 2017.
            return ((materialNumber != null ? materialNumber.hashCode() : 0) * 31) + this.count;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("CartMaterialItem(materialNumber=");
            sb.append(this.materialNumber);
            sb.append(", count=");
            sb.append(this.count);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Neither argument is null-checked, so items may be null; hashCode then uses 0 for it and
     * toString prints null.
     */
    public CartMaterialList(int totalCount, List<CartMaterialItem> items) {
        this.totalCount = totalCount;
        this.items = items;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CartMaterialList) {
                CartMaterialList cartMaterialList = (CartMaterialList) obj;
                if (this.totalCount != cartMaterialList.totalCount || !Intrinsics.areEqual(this.items, cartMaterialList.items)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = this.totalCount * 31;
        List<CartMaterialItem> list = this.items;
        return i + (list != null ? list.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CartMaterialList(totalCount=");
        sb.append(this.totalCount);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(")");
        return sb.toString();
    }
}
