/*
 * Carries the parameters of a text search over listings: store, query text, page window, sort
 * order and field, an optional root category restriction and optional facet values. The
 * constructor validates the required arguments and resolves the one defaultable value from a bit
 * mask. The resulting object is immutable, with value-based equals and hashCode.
 */
package app.listing.query;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Intrinsics;
import ru.pelvelor.eldo.domain.model.common.SmallFacetValue;
import ru.pelvelor.eldo.domain.model.listing.CategoryListing;

public final class ListingSearchQuery {
    public final String baseStore;
    public final int offset;
    public final String query;
    public final int limit;
    public final CategoryListing.OrderDirection orderDirection;
    public final CategoryListing.SortProperty orderField;
    public final long rootRestrictedCategoryId;
    public final List<SmallFacetValue> smallFacetValues;

    // Bit 0x40 of defaultsMask makes rootRestrictedCategoryId default to 0.
    public ListingSearchQuery(String baseStore, int offset, String query, int limit,
            CategoryListing.OrderDirection orderDirection, CategoryListing.SortProperty orderField,
            long rootRestrictedCategoryId, List<SmallFacetValue> smallFacetValues, int defaultsMask) {
        // Validation comes first here. None of the checked arguments has a default, so the mask
        // cannot turn a null into an accepted value.
        Intrinsics.checkNotNullParameter(baseStore, "baseStore");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(orderDirection, "orderDirection");
        Intrinsics.checkNotNullParameter(orderField, "orderField");
        // Every other bit of the mask is ignored. Bit 0x40 also means a different field here than
        // in CategoryListingQuery, where it picks orderField. Example: with id 77, mask 0x41
        // stores 0 and mask 0x01 stores 77.
        long restrictedCategoryId = (defaultsMask & 0x40) != 0 ? 0L : rootRestrictedCategoryId;
        this.baseStore = baseStore;
        this.offset = offset;
        this.query = query;
        this.limit = limit;
        this.orderDirection = orderDirection;
        this.orderField = orderField;
        this.rootRestrictedCategoryId = restrictedCategoryId;
        // The facet list is stored as given and may be null.
        this.smallFacetValues = smallFacetValues;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListingSearchQuery)) {
            return false;
        }
        ListingSearchQuery other = (ListingSearchQuery) obj;
        return Intrinsics.areEqual(baseStore, other.baseStore) && offset == other.offset
                && Intrinsics.areEqual(query, other.query) && limit == other.limit
                && Intrinsics.areEqual(orderDirection, other.orderDirection)
                && Intrinsics.areEqual(orderField, other.orderField)
                && rootRestrictedCategoryId == other.rootRestrictedCategoryId
                && Intrinsics.areEqual(smallFacetValues, other.smallFacetValues);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declared order with multiplier 31. rootRestrictedCategoryId enters
        // through Long.hashCode, so the defaulted 0 contributes 0.
        int hashCode = ((baseStore != null ? baseStore.hashCode() : 0) * 31 + offset) * 31;
        int hashCode2 = ((hashCode + (query != null ? query.hashCode() : 0)) * 31 + limit) * 31;
        int hashCode3 = (hashCode2 + (orderDirection != null ? orderDirection.hashCode() : 0)) * 31;
        int hashCode4 = ((hashCode3 + (orderField != null ? orderField.hashCode() : 0)) * 31 + Long.hashCode(rootRestrictedCategoryId)) * 31;
        return hashCode4 + (smallFacetValues != null ? smallFacetValues.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ListingSearchQuery(baseStore=" + baseStore + ", offset=" + offset + ", query=" + query + ", limit=" + limit + ", orderDirection=" + orderDirection + ", orderField=" + orderField + ", rootRestrictedCategoryId=" + rootRestrictedCategoryId + ", smallFacetValues=" + smallFacetValues + ")";
    }
}
