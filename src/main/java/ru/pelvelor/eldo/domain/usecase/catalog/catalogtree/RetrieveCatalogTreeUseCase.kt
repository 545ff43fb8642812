/*
 * Fetches a catalog tree from the catalog API for a category, base store and optional level, and
 * returns it as a deferred result.
 */
package ru.pelvelor.eldo.domain.usecase.catalog.catalogtree

import app.network.api.CatalogApi
import ru.pelvelor.eldo.domain.model.catalog.CatalogTree
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class RetrieveCatalogTreeUseCase(private val catalogRepository: CatalogApi) : BaseDeferredUseCase<CatalogTree, RetrieveCatalogTreeUseCase.Params>() {

    /**
     * Only level may be null; it is passed to the API as is.
     */
    data class Params(val categoryId: Long, val baseStore: String, val level: Int?)

    override suspend fun run(params: Params?): CatalogTree {
        /**
         * A null params object and a null tree from the API both throw IllegalArgumentException
         * with the same message. After the throw on categoryId, params is smart-cast to non-null,
         * so params.baseStore needs no safe call.
         */
        return catalogRepository.retrieveCatalogTree(
            params?.categoryId ?: throw IllegalArgumentException("Invalid params"),
            params.baseStore,
            params.level
        ) ?: throw IllegalArgumentException("Invalid params")
    }
}
