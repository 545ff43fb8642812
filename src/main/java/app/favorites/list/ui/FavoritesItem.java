/*
 * Models rows of the favorites list as FavoritesItem subclasses; the one shown, SimpleItem, wraps
 * a single FavoritesModel and compares by that model, so two rows are equal exactly when their
 * models are equal.
 */
package app.favorites.list.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import favorites.wishlist.model.FavoritesModel;

public abstract class FavoritesItem {
    /**
     * The marker argument is ignored; subclasses pass null.
     */
    public FavoritesItem(DefaultConstructorMarker marker) {
    }

    public static final class SimpleItem extends FavoritesItem {
        public final FavoritesModel favorites;

        public SimpleItem(FavoritesModel favorites) {
            super((DefaultConstructorMarker)null);
            // Rejects a null model with an exception at construction, so favorites is non-null
            // afterwards.
            Intrinsics.checkNotNullParameter(favorites, "favorites");
            this.favorites = favorites;
        }

        @Override
        public String toString() {
            return "FavoritesSimpleItem(favorites=" + this.favorites + ")";
        }

        @Override
        public int hashCode() {
            FavoritesModel favorites = this.favorites;
            return favorites != null ? favorites.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SimpleItem) {
                    SimpleItem item = (SimpleItem)other;
                    // Intrinsics.areEqual is a null-safe equals, so the result follows
                    // FavoritesModel.equals.
                    if (Intrinsics.areEqual(this.favorites, item.favorites)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
