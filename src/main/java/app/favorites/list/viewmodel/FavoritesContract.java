/*
 * Defines the contract of the favorites list screen's view model: three LiveData streams for the
 * screen state, the loading flag and the wish-list rows, plus the Action types the screen sends
 * through MviViewModel2. Each action and screen state without data is exposed as an INSTANCE
 * singleton, and among the shown actions only WishListClicked carries a payload.
 */
package app.favorites.list.viewmodel;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.base.presentation.MviViewModel2;
import app.favorites.list.ui.FavoritesItem;

import favorites.wishlist.model.FavoritesModel;

public interface FavoritesContract extends MviViewModel2<FavoritesContract.Action> {
    LiveData<ScreenState> getScreenState();

    LiveData<Boolean> getLoading();

    LiveData<List<FavoritesItem.SimpleItem>> getWishLists();

    /**
     * Both constructors do the same thing; the marker argument is ignored and subclasses pass
     * null.
     */
    public abstract static class Action {
        public Action() {
        }

        public Action(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Reset extends Action {
            /**
             * Reset, Share, Dismiss and Refresh do not override equals, so they compare by
             * identity: a freshly constructed new Reset() is not equal to Reset.INSTANCE, and any
             * matching with equals must use the INSTANCE values.
             */
            public static final Reset INSTANCE = new Reset();

            public Reset() {
                super((DefaultConstructorMarker)null);
            }
        }

        public static final class Share extends Action {
            public static final Share INSTANCE = new Share();

            public Share() {
                super((DefaultConstructorMarker)null);
            }
        }

        public static final class Dismiss extends Action {
            public static final Dismiss INSTANCE = new Dismiss();

            public Dismiss() {
                super((DefaultConstructorMarker)null);
            }
        }

        public static final class Refresh extends Action {
            public static final Refresh INSTANCE = new Refresh();

            public Refresh() {
                super((DefaultConstructorMarker)null);
            }
        }

        public static final class WishListClicked extends Action {
            /**
             * The clicked model; unlike the singleton actions, two WishListClicked actions are
             * equal when their models are equal.
             */
            public final FavoritesModel item;

            public WishListClicked(FavoritesModel item) {
                super((DefaultConstructorMarker)null);
                // Rejects a null model with an exception at construction, so item is non-null
                // afterwards.
                Intrinsics.checkNotNullParameter(item, "item");
                this.item = item;
            }

            @Override
            public String toString() {
                return "WishListClicked(item=" + this.item + ")";
            }

            @Override
            public int hashCode() {
                FavoritesModel item = this.item;
                return item != null ? item.hashCode() : 0;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof WishListClicked) {
                        WishListClicked clicked = (WishListClicked)other;
                        if (Intrinsics.areEqual(this.item, clicked.item)) {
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

    /**
     * Like the actions without data, the state singletons do not override equals and compare by
     * identity, so a check against a state must use its INSTANCE value or instanceof.
     */
    public abstract static class ScreenState {
        public ScreenState() {
        }

        public ScreenState(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Loaded extends ScreenState {
            public static final Loaded INSTANCE = new Loaded();

            public Loaded() {
                super((DefaultConstructorMarker)null);
            }
        }

        public static final class Loading extends ScreenState {
            public static final Loading INSTANCE = new Loading();

            public Loading() {
                super((DefaultConstructorMarker)null);
            }
        }

        public static final class Empty extends ScreenState {
            public static final Empty INSTANCE = new Empty();

            public Empty() {
                super((DefaultConstructorMarker)null);
            }
        }
    }
}
