/*
 * A job use case that takes a string and hands it to the catalog API's trackCategoryView; a null
 * string throws IllegalArgumentException before any call is made.
 */
package ru.pelvelor.eldo.domain.usecase.catalog

import app.network.api.CatalogApi
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseJobUseCase

class StoreListingSearchQueryUseCase(private val catalogRepository: CatalogApi) : BaseJobUseCase<String>() {

    override suspend fun run(params: String?) {
        // Saves the listing search query
        catalogRepository.trackCategoryView(params ?: throw IllegalArgumentException("Invalid params"))
    }
}
