/*
 * Models the rows of a product properties list as three item types. CommonInfo carries country and
 * warranty strings, GroupTitle carries a heading, and Value carries one ProductDetails property
 * value. Each subclass passes null to the marker constructor of ProductPropertyItem. Each defines
 * equals, hashCode and toString over its own fields, so two items with the same content compare
 * equal.
 */
package product.properties;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.product.ProductDetails;

public abstract class ProductPropertyItem {

    public static final class CommonInfo extends ProductPropertyItem {
        public final String country;
        public final String warranty;

        /**
         * Neither country nor warranty is checked for null; equals and hashCode treat null as an
         * ordinary value.
         */
        public CommonInfo(String str, String str2) {
            super(null);
            this.country = str;
            this.warranty = str2;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof CommonInfo) {
                CommonInfo commonInfo = (CommonInfo) obj;
                return Intrinsics.areEqual(this.country, commonInfo.country) && Intrinsics.areEqual(this.warranty, commonInfo.warranty);
            }
            return false;
        }

        public int hashCode() {
            String str = this.country;
            int i = 0;
            // Combines as the country hash times 31 plus the warranty hash, with null counting as
            // 0; with both fields null the result is 0.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.warranty;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("CommonInfo(country=");
            sb.append(this.country);
            sb.append(", warranty=");
            return sb.append(this.warranty).append(")").toString();
        }
    }

    public static final class GroupTitle extends ProductPropertyItem {
        public final String propertyTitle;

        public GroupTitle(String str) {
            super(null);
            // Throws when given null, so propertyTitle is always non-null after construction.
            Intrinsics.checkNotNullParameter(str, "propertyTitle");
            this.propertyTitle = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compared by propertyTitle only, so two headings with the same text are equal.
            return (obj instanceof GroupTitle) && Intrinsics.areEqual(this.propertyTitle, ((GroupTitle) obj).propertyTitle);
        }

        public int hashCode() {
            String str = this.propertyTitle;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            return new StringBuilder("GroupTitle(propertyTitle=").append(this.propertyTitle).append(")").toString();
        }
    }

    public static final class Value extends ProductPropertyItem {
        public final ProductDetails.PropertyGroup.PropertyValue propertyValue;

        public Value(ProductDetails.PropertyGroup.PropertyValue propertyValue2) {
            super(null);
            // Rejects null like GroupTitle, so the final propertyValue is always set.
            Intrinsics.checkNotNullParameter(propertyValue2, "propertyValue");
            this.propertyValue = propertyValue2;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality and hash delegate to the wrapped PropertyValue, so they are only as precise
            // as its own equals and hashCode.
            return (obj instanceof Value) && Intrinsics.areEqual(this.propertyValue, ((Value) obj).propertyValue);
        }

        public int hashCode() {
            ProductDetails.PropertyGroup.PropertyValue propertyValue2 = this.propertyValue;
            if (propertyValue2 != null) {
                return propertyValue2.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Value(propertyValue=");
            sb.append(this.propertyValue);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Takes a marker argument that it ignores; every subclass here calls it with null.
     */
    public /* synthetic */ ProductPropertyItem(DefaultConstructorMarker mVar) {
    }
}
