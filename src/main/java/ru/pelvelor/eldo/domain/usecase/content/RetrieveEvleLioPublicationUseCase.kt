/*
 * Loads one blog publication by passing the whole query object to ContentApi.getBlogPublication.
 */
package ru.pelvelor.eldo.domain.usecase.content

import app.blog.BlogPublication
import app.blog.BlogPublication as EvleLioPublication
import app.network.api.ContentApi
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class RetrieveEvleLioPublicationUseCase(
    private val contentRepository: ContentApi
) : BaseDeferredUseCase<EvleLioPublication, RetrieveEvleLioPublicationUseCase.RetrievePublicationQuery>() {

    data class RetrievePublicationQuery(
        val publicationId: Long
    )

    override suspend fun run(params: RetrievePublicationQuery?): EvleLioPublication {
        /**
         * A null query and a null API result both end in IllegalArgumentException with the same
         * "Invalid params" message, so callers cannot tell the two apart.
         */
        return contentRepository.getBlogPublication(requireNotNull(params) { "Invalid params" }) ?: throw IllegalArgumentException("Invalid params")
    }

}
