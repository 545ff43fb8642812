/*
 * Runs a paged product listing search for the current store. Callers build a ListingSearchParams
 * holding paging (offset, limit), the query text, the sort direction and field, a root category id
 * and the selected facet values. runWithStore copies each of these into a ListingSearchQuery
 * together with the store's object id, then suspends until RetrieveListingSearchResultUseCase
 * yields a CategoryListing. ListingSearchParams is an immutable value type whose equals and
 * hashCode cover all seven fields, so two searches built from the same inputs compare equal.
 */
package app.catalog.operation.listingsearch;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import app.listing.query.ListingSearchQuery;
import app.region.usecase.RegionLoadUseCase;

import ru.pelvelor.eldo.domain.model.common.SmallFacetValue;
import ru.pelvelor.eldo.domain.model.listing.CategoryListing;
import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.usecase.catalog.searchresult.RetrieveListingSearchResultUseCase;
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation;

public final class ListingSearchOperation extends BaseStoreRelatedOperation<CategoryListing, ListingSearchOperation.ListingSearchParams> {
    public final RetrieveListingSearchResultUseCase retrieveListingSearchResultUseCase;

    public ListingSearchOperation(RetrieveListingSearchResultUseCase retrieveListingSearchResultUseCase, RegionLoadUseCase getCurrentRegionUseCase) {
        super(getCurrentRegionUseCase);
        this.retrieveListingSearchResultUseCase = retrieveListingSearchResultUseCase;
    }

    public static final class ListingSearchParams {
        public final int limit;
        public final int offset;
        public final CategoryListing.OrderDirection orderDirection;
        public final CategoryListing.SortProperty orderField;
        public final String query;
        public final long rootRestrictedCategoryId;
        public final List<SmallFacetValue> smallFacetValues;

        // defaultsMask marks the arguments that take their default value
        public ListingSearchParams(int offset, String query, int limit, CategoryListing.OrderDirection orderDirection, CategoryListing.SortProperty orderField, long rootRestrictedCategoryId, List<SmallFacetValue> smallFacetValues, int defaultsMask) {
            // Only bit 0x20, the sixth argument, is read. When it is set, rootRestrictedCategoryId
            // becomes 0 whatever was passed; every other argument is stored as given regardless of
            // the mask. Example: mask 0x20 with id 42 stores 0.
            long categoryId = (defaultsMask & 0x20) != 0 ? 0L : rootRestrictedCategoryId;
            this.offset = offset;
            this.query = query;
            this.limit = limit;
            this.orderDirection = orderDirection;
            this.orderField = orderField;
            this.rootRestrictedCategoryId = categoryId;
            // The facet list is kept by reference rather than copied, so later changes to the
            // caller's list show through equals, hashCode and toString.
            this.smallFacetValues = smallFacetValues;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Fields are compared in declaration order. Intrinsics.areEqual treats two nulls
                // as equal, and the facet lists compare through List.equals, so element order
                // matters.
                return (obj instanceof ListingSearchParams) && this.offset == ((ListingSearchParams) obj).offset && Intrinsics.areEqual(this.query, ((ListingSearchParams) obj).query) && this.limit == ((ListingSearchParams) obj).limit && Intrinsics.areEqual(this.orderDirection, ((ListingSearchParams) obj).orderDirection) && Intrinsics.areEqual(this.orderField, ((ListingSearchParams) obj).orderField) && this.rootRestrictedCategoryId == ((ListingSearchParams) obj).rootRestrictedCategoryId && Intrinsics.areEqual(this.smallFacetValues, ((ListingSearchParams) obj).smallFacetValues);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the 31-multiplier chain over offset, query, limit, orderDirection, orderField,
            // rootRestrictedCategoryId and smallFacetValues, in that order, with null counting as
            // 0 and int overflow wrapping. Example: offset 1 with everything else 0 or null steps
            // through 31, 961, 29791, 923521, 28629151, 887503681.
            int result = this.offset * 31;
            String str = this.query;
            int result2 = (((result + (str != null ? str.hashCode() : 0)) * 31) + this.limit) * 31;
            CategoryListing.OrderDirection orderDirection = this.orderDirection;
            int result3 = (result2 + (orderDirection != null ? orderDirection.hashCode() : 0)) * 31;
            CategoryListing.SortProperty sortProperty = this.orderField;
            int result4 = (((result3 + (sortProperty != null ? sortProperty.hashCode() : 0)) * 31) + Long.hashCode(this.rootRestrictedCategoryId)) * 31;
            List<SmallFacetValue> list = this.smallFacetValues;
            return result4 + (list != null ? list.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Params(offset=");
            builder.append(this.offset);
            builder.append(", query=");
            builder.append(this.query);
            builder.append(", limit=");
            builder.append(this.limit);
            builder.append(", orderDirection=");
            builder.append(this.orderDirection);
            builder.append(", orderField=");
            builder.append(this.orderField);
            builder.append(", rootRestrictedCategoryId=");
            builder.append(this.rootRestrictedCategoryId);
            builder.append(", smallFacetValues=");
            builder.append(this.smallFacetValues);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Unlike the other operations here, params is declared as ListingSearchParams, which matches
     * the second type argument of the base class.
     */
    @Override
    public Object runWithStore(CoroutineScope coroutineScope, Region store, ListingSearchParams params, Continuation<? super CategoryListing> continuation) {
        ListingSearchParams listingSearchParams = (ListingSearchParams) params;
        // Arguments go to ListingSearchQuery as the store's object id, offset, query, limit,
        // direction, field, root category id and facet values, in that order.
        RetrieveListingSearchResultUseCase useCase = this.retrieveListingSearchResultUseCase;
        // the search keeps to the params' root category (0: the whole catalog)
        return useCase.execute(coroutineScope, new ListingSearchQuery(store.getObjectId(), listingSearchParams.offset, listingSearchParams.query, listingSearchParams.limit, listingSearchParams.orderDirection, listingSearchParams.orderField, listingSearchParams.rootRestrictedCategoryId, listingSearchParams.smallFacetValues, 0)).await(continuation);
    }
}
