/*
 * Builds a category listing request for the current store region and waits for the resulting
 * listing. A caller passes a Params object together with a Region. runWithStore copies the
 * region's object id and every Params field into a CategoryListingQuery, and starts
 * RetrieveCategoryListingUseCase.execute in the caller's coroutine scope. It then suspends on the
 * returned Deferred and returns its value. Params is an immutable value holder with field-by-field
 * equality, hashing and text, so two requests with identical settings compare equal.
 */
package app.usecase.category;

import app.listing.query.CategoryListingQuery;
import app.region.usecase.RegionLoadUseCase;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Deferred;

import ru.pelvelor.eldo.domain.model.common.SmallFacetValue;
import ru.pelvelor.eldo.domain.model.listing.CategoryListing;
import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation;

/**
 * The second type argument is Object, so runWithStore must cast its input to Params, and any other
 * type fails there with ClassCastException.
 */
public final class CategoryListingOperation extends BaseStoreRelatedOperation<CategoryListing, Object> {
    public final RetrieveCategoryListingUseCase retrieveCategoryListingUseCase;

    /**
     * The region use case is handed to the superclass, and only the listing use case is kept here;
     * both arguments are rejected when null.
     */
    public CategoryListingOperation(RetrieveCategoryListingUseCase retrieveCategoryListingUseCase, RegionLoadUseCase getCurrentRegionUseCase) {
        super(getCurrentRegionUseCase);
        Intrinsics.checkNotNullParameter(retrieveCategoryListingUseCase, "retrieveCategoryListingUseCase");
        Intrinsics.checkNotNullParameter(getCurrentRegionUseCase, "getCurrentRegionUseCase");
        this.retrieveCategoryListingUseCase = retrieveCategoryListingUseCase;
    }

    /**
     * Settings for one page of a category listing; equals, hashCode and toString all walk the
     * fields in constructor order.
     */
    public static final class Params {
        public final CategoryListing.OrderDirection orderDirection;
        public final int offset;
        public final CategoryListing.SortProperty orderField;
        public final List<SmallFacetValue> smallFacetValues;
        public final String tags;
        public final long categoryId;
        public final String link;
        public final int limit;

        // Each set bit of defaultsMask replaces the matching argument with its default value.
        public Params(long categoryId, int limit, String link, int offset, CategoryListing.OrderDirection orderDirection, CategoryListing.SortProperty orderField, List<SmallFacetValue> smallFacetValues, String tags, int defaultsMask) {
            // Bits map to arguments as 1 categoryId, 2 limit, 4 link, 8 offset, 16 orderDirection,
            // 32 orderField, 64 smallFacetValues and 128 tags. For example, mask 10 (2 + 8) resets
            // limit to 20 and offset to 0 and keeps every other argument as passed.
            if ((defaultsMask & 1) != 0) {
                categoryId = 1828056;
            }
            if ((defaultsMask & 2) != 0) {
                limit = 20;
            }
            if ((defaultsMask & 4) != 0) {
                // The default link is a fixed template string that does not depend on categoryId
                // or any other argument.
                link = "/c/<\u043a\u0430\u0442\u0435\u0433\u043e\u0440\u0438\u044f>/b/<\u0431\u0440\u0435\u043d\u0434>/f/<\u0444\u0438\u043b\u044c\u0442\u0440>/tag/<\u0442\u0435\u0433\u0438>/m/<\u043c\u0430\u0440\u043a\u0435\u0442\u0438\u043d\u0433\u043e\u0432\u044b\u0439 \u0444\u0438\u043b\u044c\u0442\u0440>";
            }
            if ((defaultsMask & 8) != 0) {
                offset = 0;
            }
            if ((defaultsMask & 16) != 0) {
                orderDirection = CategoryListing.OrderDirection.DESC;
            }
            if ((defaultsMask & 32) != 0) {
                orderField = CategoryListing.SortProperty.POPULAR;
            }
            if ((defaultsMask & 64) != 0) {
                // smallFacetValues is the only reference field that may stay null, because no
                // check follows for it.
                smallFacetValues = null;
            }
            if ((defaultsMask & 128) != 0) {
                tags = "";
            }
            // The null checks run after the defaults, so a set mask bit can cover a null argument.
            // categoryId, limit and offset are primitives and are not range-checked.
            Intrinsics.checkNotNullParameter(link, "link");
            Intrinsics.checkNotNullParameter(orderDirection, "orderDirection");
            Intrinsics.checkNotNullParameter(orderField, "orderField");
            Intrinsics.checkNotNullParameter(tags, "tags");
            this.categoryId = categoryId;
            this.limit = limit;
            this.link = link;
            this.offset = offset;
            this.orderDirection = orderDirection;
            this.orderField = orderField;
            this.smallFacetValues = smallFacetValues;
            this.tags = tags;
        }

        public Params() {
            // Mask 255 sets all eight bits, so every zero and null given here is replaced:
            // categoryId 1828056, limit 20, offset 0, DESC order by POPULAR, no facet values and
            // empty tags.
            this(0, 0, null, 0, null, null, null, null, 255);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // smallFacetValues is compared with the list's own equals, so lists with the same
                // elements in the same order count as equal, and two nulls also match.
                if (!(obj instanceof Params) || categoryId != ((Params) obj).categoryId || limit != ((Params) obj).limit || !Intrinsics.areEqual(link, ((Params) obj).link) || offset != ((Params) obj).offset || !Intrinsics.areEqual(orderDirection, ((Params) obj).orderDirection) || !Intrinsics.areEqual(orderField, ((Params) obj).orderField) || !Intrinsics.areEqual(smallFacetValues, ((Params) obj).smallFacetValues) || !Intrinsics.areEqual(tags, ((Params) obj).tags)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Each field is folded in with a multiplier of 31, and null fields add 0. For example,
            // categoryId 1 and limit 2 give (1 × 31 + 2) × 31 = 1023 before link is added.
            int hashCode = ((Long.hashCode(categoryId) * 31) + limit) * 31;
            String link = this.link;
            int tagsHash = 0;
            int hashCode2 = ((hashCode + (link != null ? link.hashCode() : 0)) * 31) + offset;
            CategoryListing.OrderDirection direction = orderDirection;
            int hashCode3 = (hashCode2 + (direction != null ? direction.hashCode() : 0)) * 31;
            CategoryListing.SortProperty sortProperty = orderField;
            int hashCode4 = (hashCode3 + (sortProperty != null ? sortProperty.hashCode() : 0)) * 31;
            List<SmallFacetValue> list = smallFacetValues;
            int hashCode5 = (hashCode4 + (list != null ? list.hashCode() : 0)) * 31;
            String tags = this.tags;
            if (tags != null) {
                tagsHash = tags.hashCode();
            }
            return hashCode5 + tagsHash;
        }

        @Override
        public String toString() {
            StringBuilder h = new StringBuilder("Params(categoryId=");
            h.append(categoryId);
            h.append(", limit=");
            h.append(limit);
            h.append(", link=");
            h.append(link);
            h.append(", offset=");
            h.append(offset);
            h.append(", orderDirection=");
            h.append(orderDirection);
            h.append(", orderField=");
            h.append(orderField);
            h.append(", smallFacetValues=");
            h.append(smallFacetValues);
            h.append(", tags=");
            return h.append(tags).append(")").toString();
        }
    }

    @Override
    public Object runWithStore(CoroutineScope scope, Region region, Object obj, Continuation continuation) {
        Params params = (Params) obj;
        // The region's object id goes first in the query, followed by the Params fields in
        // constructor order. execute's result is cast to Deferred and awaited through the
        // continuation, so this method may return the coroutine suspension marker instead of the
        // listing.
        return ((Deferred) this.retrieveCategoryListingUseCase.execute(scope, new CategoryListingQuery(region.getObjectId(), params.categoryId, params.limit, params.link, params.offset, params.orderDirection, params.orderField, params.smallFacetValues, params.tags, 0))).await(continuation);
    }
}
