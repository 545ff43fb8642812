/*
 * Carries the parameters of one category listing request: store, category, page window (offset and
 * limit), link, sort order and field, optional facet values and tags. The constructor takes a bit
 * mask alongside the arguments and swaps in fixed defaults for the flagged ones before validating.
 * The instance is immutable after that. equals and hashCode cover every field, so two queries with
 * the same values act as the same map key.
 */
package app.listing.query;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Intrinsics;
import ru.pelvelor.eldo.domain.model.common.SmallFacetValue;
import ru.pelvelor.eldo.domain.model.listing.CategoryListing;

public final class CategoryListingQuery {
    public final String baseStore;
    public final long categoryId;
    public final int limit;
    public final String link;
    public final int offset;
    public final CategoryListing.OrderDirection orderDirection;
    public final CategoryListing.SortProperty orderField;
    public final List<SmallFacetValue> smallFacetValues;
    public final String tags;

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public CategoryListingQuery(String baseStore, long categoryId, int limit, String link, int offset,
            CategoryListing.OrderDirection orderDirection, CategoryListing.SortProperty orderField,
            List<SmallFacetValue> smallFacetValues, String tags, int defaultsMask) {
        // Bit 1 is not read, so baseStore has no default and is always taken from the argument.
        // For example, mask 0x14 sets limit to 20 and offset to 0 and keeps every other argument
        // as passed.
        if ((defaultsMask & 2) != 0) {
            categoryId = 1828056L;
        }
        if ((defaultsMask & 4) != 0) {
            limit = 20;
        }
        if ((defaultsMask & 8) != 0) {
            // This fixed path string replaces whatever link was passed, null included.
            link = "/c/<\u043a\u0430\u0442\u0435\u0433\u043e\u0440\u0438\u044f>/b/<\u0431\u0440\u0435\u043d\u0434>/f/<\u0444\u0438\u043b\u044c\u0442\u0440>/tag/<\u0442\u0435\u0433\u0438>/m/<\u043c\u0430\u0440\u043a\u0435\u0442\u0438\u043d\u0433\u043e\u0432\u044b\u0439 \u0444\u0438\u043b\u044c\u0442\u0440>";
        }
        if ((defaultsMask & 0x10) != 0) {
            offset = 0;
        }
        if ((defaultsMask & 0x20) != 0) {
            orderDirection = CategoryListing.OrderDirection.DESC;
        }
        if ((defaultsMask & 0x40) != 0) {
            orderField = CategoryListing.SortProperty.POPULAR;
        }
        if ((defaultsMask & 0x80) != 0) {
            smallFacetValues = null;
        }
        if ((defaultsMask & 0x100) != 0) {
            tags = "";
        }
        // The null checks come after the defaults. A null link, orderDirection, orderField or tags
        // therefore passes when its default bit is set and throws otherwise. smallFacetValues is
        // never checked, so it may stay null either way.
        Intrinsics.checkNotNullParameter(baseStore, "baseStore");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(orderDirection, "orderDirection");
        Intrinsics.checkNotNullParameter(orderField, "orderField");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.baseStore = baseStore;
        this.categoryId = categoryId;
        this.limit = limit;
        this.link = link;
        this.offset = offset;
        this.orderDirection = orderDirection;
        this.orderField = orderField;
        this.smallFacetValues = smallFacetValues;
        this.tags = tags;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryListingQuery)) {
            return false;
        }
        CategoryListingQuery other = (CategoryListingQuery) obj;
        // Equality needs all nine fields to match. The ids and window values compare by ==, while
        // the enums and the facet list compare through areEqual, where two null lists count as
        // equal.
        return Intrinsics.areEqual(baseStore, other.baseStore) && categoryId == other.categoryId
                && limit == other.limit && Intrinsics.areEqual(link, other.link) && offset == other.offset
                && Intrinsics.areEqual(orderDirection, other.orderDirection)
                && Intrinsics.areEqual(orderField, other.orderField)
                && Intrinsics.areEqual(smallFacetValues, other.smallFacetValues)
                && Intrinsics.areEqual(tags, other.tags);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declared order with multiplier 31. Long.hashCode mixes categoryId as
        // (int)(id ^ (id >>> 32)), so an id such as 5 contributes 5.
        int hashCode = (((baseStore != null ? baseStore.hashCode() : 0) * 31 + Long.hashCode(categoryId)) * 31 + limit) * 31;
        int hashCode2 = ((hashCode + (link != null ? link.hashCode() : 0)) * 31 + offset) * 31;
        int hashCode3 = (hashCode2 + (orderDirection != null ? orderDirection.hashCode() : 0)) * 31;
        int hashCode4 = (hashCode3 + (orderField != null ? orderField.hashCode() : 0)) * 31;
        int hashCode5 = (hashCode4 + (smallFacetValues != null ? smallFacetValues.hashCode() : 0)) * 31;
        return hashCode5 + (tags != null ? tags.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CategoryListingQuery(baseStore=" + baseStore + ", categoryId=" + categoryId + ", limit=" + limit + ", link=" + link + ", offset=" + offset + ", orderDirection=" + orderDirection + ", orderField=" + orderField + ", smallFacetValues=" + smallFacetValues + ", tags=" + tags + ")";
    }
}
