/*
 * Declares the contract that drives a product listing screen. Observers read paged items, the
 * category listing, a loading flag and one-off navigation routes. User input comes back as
 * ProductListingAction values through the MviViewModel2 type parameter. Every action that carries
 * data defines equals, hashCode and toString from that data alone, so actions built from equal
 * data compare equal and hash alike. Back and Retry carry nothing and keep Object identity.
 */
package app.catalog.listing;

import androidx.lifecycle.LiveData;

import androidx.paging.PagedList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.base.presentation.MviViewModel2;
import app.calberix.listing.adapter.ListingModel;
import app.navigation.core.Route;
import app.presentation.livedata.LiveEvent;

import ru.pelvelor.eldo.domain.model.common.SmallFacetValue;
import ru.pelvelor.eldo.domain.model.listing.CategoryListing;

public interface ProductListingViewModel
        extends MviViewModel2<ProductListingViewModel.ProductListingAction> {
    LiveData<PagedList<ListingModel>> getPagedItems();

    LiveData<CategoryListing> getCategoryListing();

    LiveEvent<Route> getEvents();

    LiveData<Boolean> isLoading();

    /**
     * Root of the action set; it has no fields, so all data of an action lives in a subclass.
     */
    abstract class ProductListingAction {
        /**
         * Every subclass calls this constructor with a null DefaultConstructorMarker. The argument is not read
         * here.
         */
        public ProductListingAction(DefaultConstructorMarker marker) {}

        public ProductListingAction() {}

        /**
         * A click on one listing entry; the item is stored as given, and null is allowed because
         * both equals and hashCode handle it.
         */
        public static final class ProductItemClicked extends ProductListingAction {
            public final ListingModel.ListingItem item;

            public ProductItemClicked(ListingModel.ListingItem item) {
                super((DefaultConstructorMarker) null);
                this.item = item;
            }

            @Override
            public boolean equals(Object other) {
                // Equal when it is the same object, or another ProductItemClicked whose item
                // matches under Intrinsics.areEqual.
                if (this != other) {
                    if (other instanceof ProductListingAction.ProductItemClicked) {
                        ProductListingAction.ProductItemClicked clicked = (ProductListingAction.ProductItemClicked) other;
                        if (Intrinsics.areEqual(item, clicked.item)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // A null item hashes to 0, otherwise the item's own hash is used; this matches
                // equals, which also looks only at the item.
                ListingModel.ListingItem item = this.item;
                return item != null ? item.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "ProductItemClicked(item=" + item + ")";
            }
        }

        /**
         * Back does not override equals, so it compares by identity: Back.instance equals only
         * itself, and a new Back() is a different value; use instanceof when both may occur.
         */
        public static final class Back extends ProductListingAction {
            public static final ProductListingAction.Back instance = new ProductListingAction.Back();

            public Back() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Retry follows the same identity rule as Back: a fresh Retry never equals Retry.instance.
         */
        public static final class Retry extends ProductListingAction {
            public static final ProductListingAction.Retry instance = new ProductListingAction.Retry();

            public Retry() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class SearchProducts extends ProductListingViewModel.ProductListingAction {
            public final String query;

            public SearchProducts(String query) {
                super((DefaultConstructorMarker) null);
                this.query = query;
            }

            @Override
            public boolean equals(Object other) {
                // Same pattern as ProductItemClicked: SearchProducts("tv") equals any other
                // SearchProducts("tv"), and a null query matches only a null query.
                if (this != other) {
                    if (other instanceof ProductListingAction.SearchProducts) {
                        ProductListingAction.SearchProducts searchProducts = (ProductListingAction.SearchProducts) other;
                        if (Intrinsics.areEqual(query, searchProducts.query)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // A null query hashes to 0, any other query uses String.hashCode, which keeps it
                // consistent with equals.
                String query = this.query;
                return query != null ? query.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "SearchProducts(query=" + query + ")";
            }
        }

        public static final class SortChanged extends ProductListingViewModel.ProductListingAction {
            public final int sortTitleId;

            public SortChanged(int sortTitleId) {
                super((DefaultConstructorMarker) null);
                this.sortTitleId = sortTitleId;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ProductListingAction.SortChanged) {
                        ProductListingAction.SortChanged sortChanged = (ProductListingAction.SortChanged) other;
                        // A plain int comparison, so SortChanged(3) equals any other
                        // SortChanged(3).
                        if (sortTitleId == sortChanged.sortTitleId) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // The int itself is the hash: SortChanged(7) hashes to 7.
                return sortTitleId;
            }

            @Override
            public String toString() {
                return "SortChanged(sortTitleId=" + sortTitleId + ")";
            }
        }

        /**
         * Filter selection as a list of facet values; the list reference is kept, so if that list
         * is changed later, equals and hashCode see the change.
         */
        public static final class FilterChanged extends ProductListingViewModel.ProductListingAction {
            public final List<SmallFacetValue> smallFacetValues;

            public FilterChanged(List<SmallFacetValue> smallFacetValues) {
                super((DefaultConstructorMarker) null);
                this.smallFacetValues = smallFacetValues;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ProductListingAction.FilterChanged) {
                        ProductListingAction.FilterChanged filterChanged = (ProductListingAction.FilterChanged) other;
                        // Intrinsics.areEqual defers to List.equals, so filters are equal only
                        // with equal values in the same order; [a, b] differs from [b, a].
                        if (Intrinsics.areEqual(smallFacetValues, filterChanged.smallFacetValues)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                List<SmallFacetValue> smallFacetValues = this.smallFacetValues;
                // List.hashCode is also order-sensitive, so it agrees with equals; a null list
                // hashes to 0.
                return smallFacetValues != null ? smallFacetValues.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "FilterChanged(smallFacetValues=" + smallFacetValues + ")";
            }
        }
    }
}
