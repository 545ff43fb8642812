/*
 * Wraps a FavoritesModel as a value object for the wish-list item editor.
 * EditWishListItemSimpleItem rejects a null model at construction and compares and hashes by that
 * model alone, so two wrappers of equal models are equal.
 */
package app.favorites.wishlist.edit;

import favorites.wishlist.model.FavoritesModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class EditWishListItemAction {

    /**
     * Subclasses pass null for the Kotlin marker, which is never read.
     */
    public EditWishListItemAction(DefaultConstructorMarker marker) {
    }

    public static final class EditWishListItemSimpleItem extends EditWishListItemAction {

        @NotNull
        public final FavoritesModel favorites;

        public EditWishListItemSimpleItem(@NotNull FavoritesModel favorites) {
            super(null);
            // Throws before the field is set, so favorites is never null afterwards and the null
            // branch in hashCode is not reached.
            Intrinsics.checkNotNullParameter(favorites, "favorites");
            this.favorites = favorites;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof EditWishListItemSimpleItem)) {
                return false;
            }
            EditWishListItemSimpleItem that = (EditWishListItemSimpleItem) object;
            return Intrinsics.areEqual(favorites, that.favorites);
        }

        @Override
        public int hashCode() {
            return favorites != null ? favorites.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "EditWishListItemSimpleItem(favorites=" + favorites + ")";
        }
    }

}
