/*
 * A job use case with no input whose run only calls refreshCatalog on the catalog API and returns
 * nothing.
 */
package ru.pelvelor.eldo.domain.usecase.catalog

import app.network.api.CatalogApi
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseJobUseCase

class ClearListingSearchQueryUseCase(private val catalogRepository: CatalogApi) : BaseJobUseCase<Unit>() {

    override suspend fun run(params: Unit?) {
        // Drops the stored listing search query
        catalogRepository.refreshCatalog()
    }
}
