/*
 * Serves the home feed's content from ContentApi: each method makes one request, awaits it,
 * unwraps the body with checked and maps the items to domain models. checked throws QueryException
 * with the header's code and message when the response has no body, so callers get either mapped
 * data or that exception. Null lists become empty lists and null strings empty strings, while item
 * ids and a publication's video and image pass through as they come.
 */
package ru.pelvelor.eldo.data.repository

import app.analytics.bridge.ServiceBase
import app.api.ContentApi
import app.blog.BlogPublication
import app.blog.BlogVideo
import app.evlelio.request.BannerRequest
import app.evlelio.request.EvleLioPublicationRequest
import app.evlelio.response.Video
import app.fapi.response.FapiResponse
import ru.pelvelor.eldo.data.exceptions.QueryException
import ru.pelvelor.eldo.domain.model.content.Banner
import ru.pelvelor.eldo.domain.model.content.EvleLio
import ru.pelvelor.eldo.domain.usecase.content.RetrieveEvleLioPublicationUseCase

/**
 * Banners, videos and blog of the home feed. The feed use cases first ask for the copy the HTTP
 * cache holds (getBanners, getPromoBanners, getNewsItems, getBlogPosts) and then for a fresh one
 * (getBannersByPlacement, getContentItems, getSliderItems, getBlogTopics).
 */
class ContentRepository(
    private val contentApi: ContentApi
) : ServiceBase(), app.network.api.ContentApi {

    /**
     * category and topic fill the BannerRequest's two slots in that order; getBannersByPlacement
     * puts placement and language in the same slots but calls another endpoint.
     */
    override suspend fun getBanners(category: String, topic: String): List<Banner> =
        contentApi.getBanners(BannerRequest(category, topic)).await().checked().toBanners()

    override suspend fun getBannersByPlacement(placement: String, language: String): List<Banner> =
        contentApi.getBannersFresh(BannerRequest(placement, language)).await().checked().toBanners()

    override suspend fun getPromoBanners(): List<BlogVideo> =
        contentApi.getTubeCached(Unit).await().checked().videoList.toBlogVideos()

    override suspend fun getContentItems(): List<BlogVideo> =
        contentApi.getTube(Unit).await().checked().videoList.toBlogVideos()

    /**
     * These two read playList rather than videoList, through the same toBlogVideos mapping.
     */
    override suspend fun getNewsItems(): List<BlogVideo> =
        contentApi.getPlay(Unit).await().checked().playList.toBlogVideos()

    override suspend fun getSliderItems(): List<BlogVideo> =
        contentApi.getPlayFresh(Unit).await().checked().playList.toBlogVideos()

    /**
     * A null itemList gives an empty list; each item keeps its id, and a null title or image
     * becomes an empty string. getBlogTopics repeats this against getBlog.
     */
    override suspend fun getBlogPosts(): List<EvleLio> =
        contentApi.getBlogCached(Unit).await().checked().itemList.orEmpty()
            .map { EvleLio(it.id, it.title.orEmpty(), it.image.orEmpty()) }

    override suspend fun getBlogTopics(): List<EvleLio> =
        contentApi.getBlog(Unit).await().checked().itemList.orEmpty()
            .map { EvleLio(it.id, it.title.orEmpty(), it.image.orEmpty()) }

    /**
     * Though declared nullable, this never returns null: checked either throws or hands over a
     * body that run always turns into a BlogPublication.
     */
    override suspend fun getBlogPublication(
        query: RetrieveEvleLioPublicationUseCase.RetrievePublicationQuery
    ): BlogPublication? =
        contentApi.getPublication(EvleLioPublicationRequest(query.publicationId)).await().checked()
            .run { BlogPublication(title.orEmpty(), video, image, body.orEmpty()) }

    // Returns the response body or throws the error reported in the response header.
    private fun <T> FapiResponse<T>.checked(): T =
        body ?: throw QueryException(header?.code, header?.message)

    private fun app.evlelio.response.BannerResponse.toBanners(): List<Banner> =
        bannerList.orEmpty().map { Banner(it.image.orEmpty(), it.link.orEmpty()) }

    /**
     * An extension on a nullable list, so a missing videoList or playList maps to an empty result.
     */
    private fun List<Video>?.toBlogVideos(): List<BlogVideo> =
        orEmpty().map { BlogVideo(it.title.orEmpty(), it.image.orEmpty(), it.link.orEmpty()) }
}
