/*
 * Exposes the category stream of CatalogApi as a FlowUseCase: createFlow ignores its scope and
 * params and returns observeCategories() from the injected API each time it is called.
 */
package app.catalog.operation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.network.api.CatalogApi;
import app.usecase.flow.FlowUseCase;

public final class CatalogFlowOperation extends FlowUseCase {
    public final CatalogApi catalogRepository;

    public CatalogFlowOperation(CatalogApi catalogRepository) {
        this.catalogRepository = catalogRepository;
    }

    @Override
    public Flow createFlow(CoroutineScope coroutineScope, Object params) {
        return this.catalogRepository.observeCategories();
    }
}
