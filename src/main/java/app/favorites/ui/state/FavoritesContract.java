/*
 * Contract for favorites widgets: an event channel that takes FavoritesAction values, a Boolean
 * stream for favorite state, and FavoritesItem, the value that favorites image widgets return from
 * getItem and pass to their listeners. Actions with fields and items compare by field values, so
 * two equal instances cannot be told apart.
 */
package app.favorites.ui.state;

import java.util.Objects;

import kotlinx.coroutines.channels.BroadcastChannel;

import app.ui.events.EventChannel;
import app.mvi.annotations.Effect;

public interface FavoritesContract extends EventChannel<FavoritesContract.FavoritesAction> {

    BroadcastChannel<Boolean> observeFavorite();

    abstract class FavoritesAction {

        @Effect
        public static final class ObserveDataBase extends FavoritesAction {
            public final long productId;

            public ObserveDataBase(long productId) {
                this.productId = productId;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ObserveDataBase) {
                        ObserveDataBase action = (ObserveDataBase) other;
                        if (productId == action.productId) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return Long.hashCode(productId);
            }

            @Override
            public String toString() {
                return "ObserveDataBase(productId=" + productId + ")";
            }
        }

        /**
         * Has no fields and no equals override, so instances compare by identity; send INSTANCE so
         * every ClearAction is the same object.
         */
        public static final class ClearAction extends FavoritesAction {
            public static final ClearAction INSTANCE = new ClearAction();
        }
    }

    /**
     * Immutable product entry; the boxed Integer fields may be null, and equals and hashCode treat
     * null like any other value.
     */
    final class FavoritesItem {
        public final long sku;
        public final long wishListEntryId;
        public final String name;
        public final Integer price;
        public final Integer oldPrice;
        public final Integer rating;
        public final Integer numOfComment;
        public final String imageUrl;

        /**
         * Only the bit with value 2 is read: mask 2 or 3 stores 0 for any wishListEntryId passed
         * in, while mask 0 or 1 keeps it, and the other fields are taken as given.
         */
        public FavoritesItem(long sku, long wishListEntryId, String name, Integer price, Integer oldPrice,
                Integer rating, Integer numOfComment, String imageUrl, int defaultsMask) {
            // Bit 2 of the mask replaces wishListEntryId with its default of 0.
            long entryId = (defaultsMask & 2) != 0 ? 0L : wishListEntryId;
            this.sku = sku;
            this.wishListEntryId = entryId;
            this.name = name;
            this.price = price;
            this.oldPrice = oldPrice;
            this.rating = rating;
            this.numOfComment = numOfComment;
            this.imageUrl = imageUrl;
        }

        @Override
        public boolean equals(Object other) {
            // The same reference short-circuits to true; otherwise all eight fields must match,
            // and Objects.equals lets two null prices count as equal.
            if (this != other) {
                if (other instanceof FavoritesItem) {
                    FavoritesItem item = (FavoritesItem) other;
                    if (sku == item.sku && wishListEntryId == item.wishListEntryId && Objects.equals(name, item.name)
                            && Objects.equals(price, item.price) && Objects.equals(oldPrice, item.oldPrice)
                            && Objects.equals(rating, item.rating) && Objects.equals(numOfComment, item.numOfComment)
                            && Objects.equals(imageUrl, item.imageUrl)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order, multiplying by 31 between steps; int
            // arithmetic wraps on overflow and null fields add 0, so adding a field means updating
            // equals, hashCode and toString together.
            int result = (Long.hashCode(sku) * 31 + Long.hashCode(wishListEntryId)) * 31;
            result = (result + (name != null ? name.hashCode() : 0)) * 31;
            result = (result + (price != null ? price.hashCode() : 0)) * 31;
            result = (result + (oldPrice != null ? oldPrice.hashCode() : 0)) * 31;
            result = (result + (rating != null ? rating.hashCode() : 0)) * 31;
            result = (result + (numOfComment != null ? numOfComment.hashCode() : 0)) * 31;
            return result + (imageUrl != null ? imageUrl.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "FavoritesItem(sku=" + sku + ", wishListEntryId=" + wishListEntryId + ", name=" + name
                    + ", price=" + price + ", oldPrice=" + oldPrice + ", rating=" + rating + ", numOfComment="
                    + numOfComment + ", imageUrl=" + imageUrl + ")";
        }
    }
}
