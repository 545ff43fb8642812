/*
 * Defines the view model contract of a catalog search screen in an MVI style, with Action as the
 * type of event the MviViewModel2 base is typed over. The screen observes four LiveData streams:
 * header info, a paged list of listing models, facet filter items and a loading flag. HeaderInfo
 * bundles the header's category name, total count, sort and filter amount as an immutable value
 * with field-wise equality. Actions without data expose a shared INSTANCE, while ItemClicked,
 * SortChanged, PromoClicked and FilterChanged compare by their payload fields.
 */
package app.calberix.search.catalog;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.base.presentation.MviViewModel2;
import app.calberix.listing.adapter.FacetFilterItem;
import app.calberix.listing.adapter.ListingModel;
import ru.pelvelor.eldo.domain.model.common.SmallFacetValue;
import ru.pelvelor.eldo.domain.model.listing.CategoryListing;

public interface SearchCatalogViewModel2 extends MviViewModel2<SearchCatalogViewModel2.Action> {

    LiveData<HeaderInfo> getHeaderInfo();

    /**
     * Items arrive as a Paging PagedList, which holds the pages loaded so far rather than the
     * whole result.
     */
    LiveData<PagedList<ListingModel>> getPagedItems();

    LiveData<List<FacetFilterItem>> getFacets();

    LiveData<Boolean> isLoading();

    final class HeaderInfo {

        public final String categoryName;

        public final int totalCount;

        /**
         * May be null: only categoryName is null-checked, and equals and hashCode handle a null
         * sort.
         */
        public final CategoryListing.Sort sort;

        public final int filtersAmount;

        public HeaderInfo(String categoryName, int totalCount, CategoryListing.Sort sort, int filtersAmount) {
            Intrinsics.checkNotNullParameter(categoryName, "categoryName");
            this.categoryName = categoryName;
            this.totalCount = totalCount;
            this.sort = sort;
            this.filtersAmount = filtersAmount;
        }

        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj instanceof HeaderInfo) {
                HeaderInfo headerInfo = (HeaderInfo) obj;
                // Intrinsics.areEqual treats two nulls as equal, so a null sort matches only
                // another null sort.
                return Intrinsics.areEqual(this.categoryName, headerInfo.categoryName) && this.totalCount == headerInfo.totalCount && Intrinsics.areEqual(this.sort, headerInfo.sort) && this.filtersAmount == headerInfo.filtersAmount;
            }
            return false;
        }

        public int hashCode() {
            String str = this.categoryName;
            // Each field is folded in by multiplying by 31; for a name hash of 1, totalCount 2, a
            // null sort and filtersAmount 3: 1*31+2 is 33, 33*31+0 is 1023, 1023*31+3 is 31716.
            int result = (str != null ? str.hashCode() : 0) * 31 + this.totalCount;
            CategoryListing.Sort sort = this.sort;
            return (result * 31 + (sort != null ? sort.hashCode() : 0)) * 31 + this.filtersAmount;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("HeaderInfo(categoryName=");
            builder.append(this.categoryName);
            builder.append(", totalCount=");
            builder.append(this.totalCount);
            builder.append(", sort=");
            builder.append(this.sort);
            builder.append(", filtersAmount=");
            return builder.append(this.filtersAmount).append(")").toString();
        }
    }

    /**
     * Subclasses either expose a shared INSTANCE when they carry no data, or hold a payload and
     * define equals, hashCode and toString over it.
     */
    abstract class Action {

        // The marker parameter only selects this constructor for the subclasses.
        public Action(DefaultConstructorMarker marker) {

        }

        /**
         * Lets Action be subclassed without passing a marker.
         */
        public Action() {

        }

        /**
         * Has no equals override, so two BackClicked objects are equal only when they are the same
         * object; matching by equality works when both sides use INSTANCE.
         */
        public static final class BackClicked extends Action {
            public static final BackClicked INSTANCE = new BackClicked();
            public BackClicked() {
                super(null);
            }
        }

        /**
         * Carries no payload; equality is by identity, as with BackClicked.
         */
        public static final class ScrolledToEnd extends Action {
            public static final ScrolledToEnd INSTANCE = new ScrolledToEnd();
            public ScrolledToEnd() {
                super(null);
            }
        }

        public static final class SearchOpened extends Action {
            public static final SearchOpened INSTANCE = new SearchOpened();
            public SearchOpened() {
                super(null);
            }
        }

        public static final class ItemClicked extends Action {
            /**
             * Cannot be null once constructed, since the constructor checks it.
             */
            public final ListingModel.ListingItem item;

            public ItemClicked(ListingModel.ListingItem item) {
                super(null);
                Intrinsics.checkNotNullParameter(item, "item");
                this.item = item;
            }

            public boolean equals(Object obj) {
                if (this == obj)
                    return true;
                if (obj instanceof ItemClicked) {
                    ItemClicked itemClicked = (ItemClicked) obj;
                    // Two clicks on equal items are equal actions, so a consumer cannot tell
                    // repeated clicks on the same item apart by value.
                    return Intrinsics.areEqual(this.item, itemClicked.item);
                }
                return false;
            }

            public int hashCode() {
                ListingModel.ListingItem listingItem = this.item;
                // Reuses the item's own hash, so it stays consistent with equals.
                return listingItem != null ? listingItem.hashCode() : 0;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder("ItemClicked(item=");
                builder.append(this.item);
                builder.append(")");
                return builder.toString();
            }
        }

        public static final class RetryClicked extends Action {
            public static final RetryClicked INSTANCE = new RetryClicked();
            public RetryClicked() {
                super(null);
            }
        }

        public static final class SortChanged extends Action {
            /**
             * Identifies the chosen sort by an int title id; the action carries no
             * CategoryListing.Sort.
             */
            public final int sortTitleId;

            public SortChanged(int sortTitleId) {
                super(null);
                this.sortTitleId = sortTitleId;
            }

            public boolean equals(Object obj) {
                if (this == obj)
                    return true;
                if (obj instanceof SortChanged) {
                    SortChanged sortChanged = (SortChanged) obj;
                    return this.sortTitleId == sortChanged.sortTitleId;
                }
                return false;
            }

            public int hashCode() {
                // The id itself is the hash, e.g. 42 gives 42.
                return this.sortTitleId;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder("SortChanged(sortTitleId=");
                return builder.append(this.sortTitleId).append(")").toString();
            }
        }

        public static final class ResetSortClicked extends Action {
            public static final ResetSortClicked INSTANCE = new ResetSortClicked();
            public ResetSortClicked() {
                super(null);
            }
        }

        public static final class PromoClicked extends Action {
            public final CategoryListing.FacetWithValues.FacetValue promoValue;
            public final boolean isChecked;

            public PromoClicked(CategoryListing.FacetWithValues.FacetValue promoValue, boolean isChecked) {
                super(null);
                Intrinsics.checkNotNullParameter(promoValue, "promoValue");
                this.promoValue = promoValue;
                this.isChecked = isChecked;
            }

            public boolean equals(Object obj) {
                if (this == obj)
                    return true;
                if (obj instanceof PromoClicked) {
                    PromoClicked promoClicked = (PromoClicked) obj;
                    // Both the value and the checked state must match, so checking and unchecking
                    // the same promo are different actions.
                    return Intrinsics.areEqual(this.promoValue, promoClicked.promoValue) && this.isChecked == promoClicked.isChecked;
                }
                return false;
            }

            public int hashCode() {
                CategoryListing.FacetWithValues.FacetValue facetValue = this.promoValue;
                // The value's hash times 31 plus 1 when checked or 0 when not; a value hashing to
                // 7 and checked gives 7*31+1 = 218.
                int result = (facetValue != null ? facetValue.hashCode() : 0) * 31;
                boolean checked = this.isChecked;
                if (checked)
                    checked = true;
                int checkedHash = checked ? 1 : 0;

                return result + checkedHash;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder("PromoClicked(promoValue=");
                builder.append(this.promoValue);
                builder.append(", isChecked=");
                return builder.append(this.isChecked).append(")").toString();
            }
        }

        public static final class FilterChanged extends Action {
            /**
             * Cannot be null once constructed; an empty list passes the check.
             */
            public final List<SmallFacetValue> smallFacetValues;

            public FilterChanged(List<SmallFacetValue> smallFacetValues) {
                super(null);
                Intrinsics.checkNotNullParameter(smallFacetValues, "smallFacetValues");
                this.smallFacetValues = smallFacetValues;
            }

            public boolean equals(Object obj) {
                if (this == obj)
                    return true;
                if (obj instanceof FilterChanged) {
                    FilterChanged filterChanged = (FilterChanged) obj;
                    // areEqual falls through to List.equals, so the same values in a different
                    // order make unequal actions.
                    return Intrinsics.areEqual(this.smallFacetValues, filterChanged.smallFacetValues);
                }
                return false;
            }

            public int hashCode() {
                List<SmallFacetValue> list = this.smallFacetValues;
                // Uses List.hashCode, which is order-sensitive like List.equals.
                return list != null ? list.hashCode() : 0;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder("FilterChanged(smallFacetValues=");
                return builder.append(this.smallFacetValues).append(")").toString();
            }
        }

        public static final class ApplyFiltersClicked extends Action {
            /**
             * Carries no payload; equality is by identity unless INSTANCE is shared.
             */
            public static final ApplyFiltersClicked INSTANCE = new ApplyFiltersClicked();
            public ApplyFiltersClicked() {
                super(null);
            }
        }

        public static final class ClearFiltersClicked extends Action {
            /**
             * Carries no payload; equality is by identity unless INSTANCE is shared.
             */
            public static final ClearFiltersClicked INSTANCE = new ClearFiltersClicked();
            public ClearFiltersClicked() {
                super(null);
            }
        }
    }
}
