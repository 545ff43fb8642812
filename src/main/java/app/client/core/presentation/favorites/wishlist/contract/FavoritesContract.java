/*
 * Defines the contract of a favorites view model as an MviViewModel typed by two closed families
 * of value classes. Events flow in: product and item clicks, a dismissal, and a request to move a
 * product to another wish list. States flow out: authorized, with a flag and an optional product
 * id, or unauthorized. Each subclass passes null to its base's DefaultConstructorMarker
 * constructor. Data-bearing classes compare and hash by every field, while the two field-less
 * singletons fall back to identity equality.
 */
package app.client.core.presentation.favorites.wishlist.contract;

import app.base.presentation.MviViewModel;
import app.mvi.annotations.Reducer;
import app.favorites.ui.state.FavoritesContract.FavoritesItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import ru.pelvelor.eldo.domain.model.product.ProductDetails;

public interface FavoritesContract extends MviViewModel<FavoritesContract.FavoritesEvent, FavoritesContract.FavoritesState> {

    /**
     * Base type of the events; subclasses reach it through the marker constructor with null, and
     * that constructor ignores its argument.
     */
    abstract class FavoritesEvent {

        @Reducer
        public static final class FavoritesProductClicked extends FavoritesEvent {
            /**
             * Public and final, so the event is fixed once built; null is accepted here, unlike
             * the wish-list title below, and equals and hashCode treat two null items as equal
             * with hash 0.
             */
            public final ProductDetails item;

            public FavoritesProductClicked(ProductDetails item) {
                super(null);
                this.item = item;
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof FavoritesProductClicked)) {
                    return false;
                }
                FavoritesProductClicked that = (FavoritesProductClicked) object;
                return Intrinsics.areEqual(item, that.item);
            }

            @Override
            public int hashCode() {
                return item != null ? item.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "FavoritesProductClicked(item=" + item + ")";
            }
        }


        @Reducer
        public static final class FavoritesItemClicked extends FavoritesEvent {
            public final FavoritesItem item;

            public FavoritesItemClicked(FavoritesItem item) {
                super(null);
                this.item = item;
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof FavoritesItemClicked)) {
                    return false;
                }
                FavoritesItemClicked that = (FavoritesItemClicked) object;
                return Intrinsics.areEqual(item, that.item);
            }

            @Override
            public int hashCode() {
                return item != null ? item.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "FavoritesClicked(item=" + item + ")";
            }
        }

        /**
         * Has no equals override, so two instances match only if they are the same object; compare
         * against INSTANCE rather than creating new ones.
         */
        public static final class FavoritesDismissed extends FavoritesEvent {
            public static final FavoritesDismissed INSTANCE = new FavoritesDismissed();

            public FavoritesDismissed() {
                super(null);
            }
        }

        public static final class FavoritesChangeWishListClicked extends FavoritesEvent {
            public final Long productId;
            public final String wishListTitle;
            public final long wishListId;

            /**
             * productId may be null while wishListTitle may not; the check below throws before any
             * field is set, so no event exists with a null title.
             */
            public FavoritesChangeWishListClicked(@Nullable Long productId, @NotNull String wishListTitle, long wishListId) {
                super(null);
                Intrinsics.checkNotNullParameter(wishListTitle, "wishListTitle");
                this.productId = productId;
                this.wishListTitle = wishListTitle;
                this.wishListId = wishListId;
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof FavoritesChangeWishListClicked)) {
                    return false;
                }
                FavoritesChangeWishListClicked that = (FavoritesChangeWishListClicked) object;
                return Intrinsics.areEqual(productId, that.productId)
                        && Intrinsics.areEqual(wishListTitle, that.wishListTitle)
                        && wishListId == that.wishListId;
            }

            @Override
            public int hashCode() {
                // Folds the fields in order with 31: for productId null, a title hashing to h and
                // wishListId 5, the result is h * 31 + 5.
                int result = (productId != null ? productId.hashCode() : 0) * 31;
                result = (result + (wishListTitle != null ? wishListTitle.hashCode() : 0)) * 31;
                return result + Long.hashCode(wishListId);
            }

            @Override
            public String toString() {
                return "FavoritesChangeWishListClicked(productId=" + productId
                        + ", wishListTitle=" + wishListTitle
                        + ", wishListId=" + wishListId
                        + ")";
            }
        }

        /**
         * Takes the Kotlin marker only to give subclasses a distinct constructor; the argument is
         * never read, and both constructors leave the object empty.
         */
        public FavoritesEvent(DefaultConstructorMarker marker) {
        }

        public FavoritesEvent() {
        }
    }

    abstract class FavoritesState {

        public static final class FavoritesAuthorized extends FavoritesState {
            public final boolean state;
            public final Long productId;

            public FavoritesAuthorized(boolean state, Long productId) {
                super(null);
                this.state = state;
                this.productId = productId;
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof FavoritesAuthorized)) {
                    return false;
                }
                FavoritesAuthorized that = (FavoritesAuthorized) object;
                return state == that.state && Intrinsics.areEqual(productId, that.productId);
            }

            @Override
            public int hashCode() {
                // For state true and productId null the hash is 31; for state false and productId
                // 31L it is also 31, so equal hashes do not imply equal states.
                int result = (state ? 1 : 0) * 31;
                return result + (productId != null ? productId.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "FavoritesAuthorized(state=" + state + ", productId=" + productId + ")";
            }
        }

        /**
         * Like FavoritesDismissed, equality here is by identity, so INSTANCE is the value to emit
         * and compare.
         */
        public static final class FavoritesUnauthorized extends FavoritesState {
            public static final FavoritesUnauthorized INSTANCE = new FavoritesUnauthorized();

            public FavoritesUnauthorized() {
                super(null);
            }
        }

        public FavoritesState(DefaultConstructorMarker marker) {
        }

        public FavoritesState() {
        }
    }
}
