package app.network.api;

import app.blog.BlogPublication
import app.blog.BlogVideo
import ru.pelvelor.eldo.domain.model.content.Banner;
import ru.pelvelor.eldo.domain.model.content.EvleLio;
import ru.pelvelor.eldo.domain.usecase.content.RetrieveEvleLioPublicationUseCase;

/**
 * (A Kotlin interface, so that the Kotlin use cases can call its suspend functions.)
 */
interface ContentApi {
    /**
     * Lookups with string filters resolve to Banner lists, while the argument-free calls below
     * resolve to BlogVideo lists.
     */
    suspend fun getBanners(category: String, topic: String): List<Banner>

    suspend fun getPromoBanners(): List<BlogVideo>

    suspend fun getSliderItems(): List<BlogVideo>

    suspend fun getNewsItems(): List<BlogVideo>

    /**
     * placement and language are both passed as strings, and the result is Banner rather than
     * BlogVideo.
     */
    suspend fun getBannersByPlacement(placement: String, language: String): List<Banner>

    suspend fun getContentItems(): List<BlogVideo>

    /**
     * getBlogTopics and getBlogPosts share the same result type, a list of EvleLio.
     */
    suspend fun getBlogTopics(): List<EvleLio>

    suspend fun getBlogPosts(): List<EvleLio>

    suspend fun getBlogPublication(query: RetrieveEvleLioPublicationUseCase.RetrievePublicationQuery): BlogPublication?
}
