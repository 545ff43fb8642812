/*
 * Declares the wish-list contract: title and item LiveData getters, plus the event and effect
 * types given to MviViewModel as its two type parameters. Events that carry no data are singletons
 * reached through INSTANCE. Events that carry data compare by value. Effects are either the
 * ShowEmptyState singleton or a ShowSnackBar holding a string resource id. WishListCollector sends
 * ListLoaded.INSTANCE to the view model's handleEvent after each collected list.
 */
package app.wishlist.viewmodel;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import favorites.wishlist.model.WishList;
import app.base.presentation.MviViewModel;

public interface WishListContract extends MviViewModel<WishListContract.WishListEvent, WishListContract.WishListEffect> {

    LiveData<String> getTitle();

    /**
     * The element type is the imported p1.b.a.g.j.wishlist.WishListEvent, a different type from
     * the nested WishListEvent below. WishListCollector builds ProductSelected items of that
     * imported type for the view model's favorites.
     */
    LiveData<List<p1.b.a.g.j.wishlist.WishListEvent>> getWishListItems();

    /**
     * Nested in an interface, this class is implicitly public and static. The MviViewModel type
     * parameter refers to this nested type, not to the imported one.
     */
    abstract class WishListEvent {

        public WishListEvent() {
        }

        public static final class ShareClicked extends WishListEvent {

            /**
             * The constructor stays public and equals is not overridden, so only the same
             * reference is equal. Compare against INSTANCE or use instanceof, because a new
             * ShareClicked() never equals INSTANCE.
             */
            public static final ShareClicked INSTANCE = new ShareClicked();

            public ShareClicked() { super(); }
        }

        public static final class AddToCartClicked extends WishListEvent {

            /**
             * Same singleton rule as ShareClicked: match by type or against INSTANCE, never with a
             * fresh instance.
             */
            public static final AddToCartClicked INSTANCE = new AddToCartClicked();

            public AddToCartClicked() { super(); }
        }

        public static final class ListLoaded extends WishListEvent {

            /**
             * WishListCollector sends this instance after every flow value it collects, whether
             * that value is null or not.
             */
            public static final ListLoaded INSTANCE = new ListLoaded();

            public ListLoaded() {
                super();
            }
        }

        public static final class BackClicked extends WishListEvent {

            /**
             * Identity-only equality, like the other field-less events.
             */
            public static final BackClicked INSTANCE = new BackClicked();

            public BackClicked() { super(); }
        }

        public static final class RetryClicked extends WishListEvent {

            /**
             * Identity-only equality, like the other field-less events.
             */
            public static final RetryClicked INSTANCE = new RetryClicked();

            public RetryClicked() {
                super();
            }
        }

        public static final class ItemBasketClicked extends WishListEvent {

            /**
             * May be null. equals compares it null-safely, and hashCode maps null to 0.
             */
            public final WishList.WishListEntryDetails entryDetails;

            public ItemBasketClicked(WishList.WishListEntryDetails entryDetails) {
                super();
                this.entryDetails = entryDetails;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ItemBasketClicked) {
                        ItemBasketClicked that = (ItemBasketClicked) other;
                        // Equality depends only on entryDetails, so two basket clicks on equal
                        // entries are equal events.
                        if (Intrinsics.areEqual(this.entryDetails, that.entryDetails)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.entryDetails != null ? this.entryDetails.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "ItemBasketClicked(entryDetails=" + this.entryDetails + ")";
            }
        }

        public static final class ItemEditClicked extends WishListEvent {
            /**
             * Same value rule as ItemBasketClicked. Because equals checks the class, an edit click
             * never equals a basket or remove click for the same entry.
             */
            public final WishList.WishListEntryDetails entryDetails;

            public ItemEditClicked(WishList.WishListEntryDetails entryDetails) {
                super();
                this.entryDetails = entryDetails;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ItemEditClicked) {
                        ItemEditClicked that = (ItemEditClicked) other;
                        if (Intrinsics.areEqual(this.entryDetails, that.entryDetails)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.entryDetails != null ? this.entryDetails.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "ItemEditClicked(entryDetails=" + this.entryDetails + ")";
            }
        }

        public static final class ItemRemoveClicked extends WishListEvent {

            /**
             * Same value rule on entryDetails. The class check keeps a remove click distinct from
             * other clicks on the same entry.
             */
            public final WishList.WishListEntryDetails entryDetails;

            public ItemRemoveClicked(WishList.WishListEntryDetails entryDetails) {
                super();
                this.entryDetails = entryDetails;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ItemRemoveClicked) {
                        ItemRemoveClicked that = (ItemRemoveClicked) other;
                        if (Intrinsics.areEqual(this.entryDetails, that.entryDetails)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.entryDetails != null ? this.entryDetails.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "ItemRemoveClicked(entryDetails=" + this.entryDetails + ")";
            }
        }

        public static final class ProductClicked extends WishListEvent {

            /**
             * Same value rule on entryDetails, with null hashing to 0.
             */
            public final WishList.WishListEntryDetails entryDetails;

            public ProductClicked(WishList.WishListEntryDetails entryDetails) {
                super();
                this.entryDetails = entryDetails;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ProductClicked) {
                        ProductClicked that = (ProductClicked) other;
                        if (Intrinsics.areEqual(this.entryDetails, that.entryDetails)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.entryDetails != null ? this.entryDetails.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "ProductClicked(entryDetails=" + this.entryDetails + ")";
            }
        }

        public static final class EditWishListClicked extends WishListEvent {

            /**
             * The title may be null and is compared null-safely. Both ids are primitives compared
             * with ==.
             */
            public final String newWishListTitle;
            public final long newWishListId;
            public final long productId;

            public EditWishListClicked(String newWishListTitle, long newWishListId, long productId){
                super();
                this.newWishListTitle = newWishListTitle;
                this.newWishListId = newWishListId;
                this.productId = productId;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof EditWishListClicked) {
                        EditWishListClicked that = (EditWishListClicked) other;
                        // All three fields must match. The same title and product with a different
                        // newWishListId make a different event.
                        if (Intrinsics.areEqual(this.newWishListTitle, that.newWishListTitle)
                                && this.newWishListId == that.newWishListId
                                && this.productId == that.productId) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Standard 31-multiplier hash over the fields in declaration order. For example, a
                // null title, newWishListId 5 and productId 7 give (0*31 + 5)*31 + 7 = 162, since
                // Long.hashCode of a small non-negative long is the value itself.
                return ((this.newWishListTitle != null ? this.newWishListTitle.hashCode() : 0) * 31
                        + Long.hashCode(this.newWishListId)) * 31 + Long.hashCode(this.productId);
            }

            @Override
            public String toString() {
                return "EditWishListClicked(newWishListTitle=" + this.newWishListTitle
                        + ", newWishListId=" + this.newWishListId + ", productId=" + this.productId + ")";
            }
        }
    }

    /**
     * Abstract base for the effect type parameter of MviViewModel. Its two nested subtypes are
     * ShowEmptyState and ShowSnackBar.
     */
    public abstract static class WishListEffect {

        public WishListEffect() {
        }

        public static final class ShowEmptyState extends WishListEffect {

            /**
             * No equals override, so only the same reference matches. Use INSTANCE or instanceof.
             */
            public static final ShowEmptyState INSTANCE = new ShowEmptyState();

            public ShowEmptyState() {
                super();
            }
        }

        public static final class ShowSnackBar extends WishListEffect {
            /**
             * Holds an Android string resource id, not text, so whoever receives the effect must
             * resolve it against a Context.
             */
            public final int stringResId;

            public ShowSnackBar(int stringResId) {
                super();
                this.stringResId = stringResId;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ShowSnackBar) {
                        ShowSnackBar that = (ShowSnackBar) other;
                        if (this.stringResId == that.stringResId) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // The resource id itself serves as the hash, which agrees with equals comparing
                // only that id.
                return this.stringResId;
            }

            @Override
            public String toString() {
                return "ShowSnackBar(stringResId=" + this.stringResId + ")";
            }
        }
    }
}
