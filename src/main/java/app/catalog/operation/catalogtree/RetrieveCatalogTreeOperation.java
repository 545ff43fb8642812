/*
 * Fetches a catalog tree for the current store by delegating to RetrieveCatalogTreeUseCase.
 * Callers pass a CatalogTreeParams with a category id and a level. runWithStore combines those
 * with the store's object id into the use case's Params and suspends until the result arrives.
 * CatalogTreeParams is an immutable value type whose equals, hashCode and toString cover both
 * fields.
 */
package app.catalog.operation.catalogtree;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.region.usecase.RegionLoadUseCase;

import ru.pelvelor.eldo.domain.model.catalog.CatalogTree;
import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.usecase.catalog.catalogtree.RetrieveCatalogTreeUseCase;
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation;

public final class RetrieveCatalogTreeOperation extends BaseStoreRelatedOperation<CatalogTree, Object> {
    public final RetrieveCatalogTreeUseCase retrieveCatalogTreeUseCase;

    public RetrieveCatalogTreeOperation(RetrieveCatalogTreeUseCase retrieveCatalogTreeUseCase, RegionLoadUseCase getCurrentRegionUseCase) {
        super(getCurrentRegionUseCase);
        this.retrieveCatalogTreeUseCase = retrieveCatalogTreeUseCase;
    }

    public static final class CatalogTreeParams {
        public final long categoryId;
        public final Integer level;

        /**
         * Mask 3 sets bits 1 and 2, so both defaults apply: categoryId becomes 0 and level becomes
         * Integer 0, not null.
         */
        public CatalogTreeParams() {
            this(0L, null, 3);
        }

        // defaultsMask marks the arguments that take their default value
        public CatalogTreeParams(long categoryId, Integer level, int defaultsMask) {
            long id = (defaultsMask & 1) != 0 ? 0 : categoryId;
            // Level stays null only when null is passed with bit 2 clear; equals and hashCode both
            // handle that null.
            Integer levelValue = (defaultsMask & 2) != 0 ? Integer.valueOf(0) : level;
            this.categoryId = id;
            this.level = levelValue;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof CatalogTreeParams) && this.categoryId == ((CatalogTreeParams) obj).categoryId && Intrinsics.areEqual(this.level, ((CatalogTreeParams) obj).level);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: categoryId 5 and level 2 give 5 * 31 + 2 = 157; a null level adds 0.
            int result = Long.hashCode(this.categoryId) * 31;
            Integer level = this.level;
            return result + (level != null ? level.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Params(categoryId=");
            builder.append(this.categoryId);
            builder.append(", level=");
            builder.append(this.level);
            builder.append(")");
            return builder.toString();
        }
    }

    @Override
    public Object runWithStore(CoroutineScope coroutineScope, Region store, Object params, Continuation<? super CatalogTree> continuation) {
        // Any other params type throws ClassCastException, and null params fail at the field read
        // below. The use case Params receives categoryId, then the store's object id, then level.
        CatalogTreeParams catalogTreeParams = (CatalogTreeParams) params;
        // starts the use case and awaits its deferred result
        return this.retrieveCatalogTreeUseCase.execute(coroutineScope, new RetrieveCatalogTreeUseCase.Params(catalogTreeParams.categoryId, store.getObjectId(), catalogTreeParams.level)).await(continuation);
    }
}
