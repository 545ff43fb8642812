/*
 * Models rows of a list of positions: a ForbiddenPositionItem holds one position's image URL and
 * count, and an EllipsizeItem holds only a goods count. Both subclasses define value equality over
 * their fields, so list diffing can treat equal rows as unchanged.
 */
package app.cart.credit.deletepositions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public abstract class ListItem {

    /**
     * Equal whenever the goods counts match.
     */
    public static final class EllipsizeItem extends ListItem {
        public final int goodsCount;

        public EllipsizeItem(int i) {
            super(null);
            this.goodsCount = i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof EllipsizeItem) && this.goodsCount == ((EllipsizeItem) obj).goodsCount;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is the count itself, so 3 gives 3.
            return this.goodsCount;
        }

        @Override
        public String toString() {
            return "EllipsizeItem(goodsCount=" + this.goodsCount + ")";
        }
    }

    /**
     * The image URL may be null; equals and hashCode both handle that case.
     */
    public static final class ForbiddenPositionItem extends ListItem {
        public final String imageUrl;
        public final int count;

        public ForbiddenPositionItem(String str, int i) {
            super(null);
            this.imageUrl = str;
            this.count = i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ForbiddenPositionItem) && Intrinsics.areEqual(this.imageUrl, ((ForbiddenPositionItem) obj).imageUrl) && this.count == ((ForbiddenPositionItem) obj).count;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.imageUrl;
            // A null URL hashes as 0, so a null URL with count 2 gives 0 * 31 + 2 = 2.
            return ((str != null ? str.hashCode() : 0) * 31) + this.count;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("CreditForbiddenPositionsItem(imageUrl=");
            builder.append(this.imageUrl);
            builder.append(", count=");
            builder.append(this.count);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * The only constructor; subclasses call it with null, and the argument is ignored.
     */
    public ListItem(DefaultConstructorMarker marker) {
    }
}
