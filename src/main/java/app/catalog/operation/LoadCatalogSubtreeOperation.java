/*
 * Loads a store-bound FeedProducts result through CatalogApi, with the region use case handed to
 * BaseStoreRelatedOperation so that runWithStore is given a Region to work with.
 */
package app.catalog.operation;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.feed.FeedProducts;

import app.network.api.CatalogApi;
import app.region.usecase.RegionLoadUseCase;

import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation;

/**
 * Same shape as LoadCatalogOperation but calls retrieveHits. Params is ignored and only the
 * store's object id is sent.
 */
public final class LoadCatalogSubtreeOperation extends BaseStoreRelatedOperation<FeedProducts, Object> {
    public final CatalogApi catalogRepository;

    public LoadCatalogSubtreeOperation(CatalogApi catalogRepository, RegionLoadUseCase getCurrentRegionUseCase) {
        super(getCurrentRegionUseCase);
        this.catalogRepository = catalogRepository;
    }

    @Override
    public Object runWithStore(CoroutineScope coroutineScope, Region store, Object params, Continuation<? super FeedProducts> continuation) {
        // This is a suspending call in continuation form: the returned Object is either the
        // FeedProducts or the suspension marker, and the continuation resumes the caller once the
        // API call completes.
        return this.catalogRepository.retrieveHits(store.getObjectId(), continuation);
    }
}
