/*
 * Fetches a product feed for the current store. The region use case goes to
 * BaseStoreRelatedOperation, and runWithStore sends only the store's object id to
 * retrieveEldoSale, ignoring the scope and params.
 */
package app.catalog.operation;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.feed.FeedProducts;

import app.network.api.CatalogApi;
import app.region.usecase.RegionLoadUseCase;

import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation;

public final class LoadCatalogOperation extends BaseStoreRelatedOperation<FeedProducts, Object> {
    public final CatalogApi catalogRepository;

    public LoadCatalogOperation(CatalogApi catalogRepository, RegionLoadUseCase getCurrentRegionUseCase) {
        super(getCurrentRegionUseCase);
        this.catalogRepository = catalogRepository;
    }

    /**
     * The Object return follows the suspending-call convention: it is either the FeedProducts
     * result or the coroutine suspension marker, and the continuation resumes the caller later.
     */
    @Override
    public Object runWithStore(CoroutineScope coroutineScope, Region store, Object params, Continuation<? super FeedProducts> continuation) {
        return this.catalogRepository.retrieveEldoSale(store.getObjectId(), continuation);
    }
}
