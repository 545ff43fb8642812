/*
 * Declares the Retrofit endpoints for content feeds: tube, play, blog, banners and single
 * publications. Most paths have two methods that differ only in their Cache-Control header.
 * only-if-cached asks for a stored response without contacting the server. no-cache makes the
 * stored response be revalidated with the server before use. Callers choose the variant by method
 * name; the blog and tube feeds are referred to by the aliases BlogResponse and TubeResponse.
 */
package app.api

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import app.fapi.response.FapiResponse
import app.evlelio.request.BannerRequest
import app.evlelio.request.EvleLioPublicationRequest
import app.evlelio.response.BannerResponse
import app.evlelio.response.EldoPlayResponse
import app.evlelio.response.EldoPlayResponse as PlayResponse
import app.evlelio.response.EvleLioResponse
import app.evlelio.response.EvleLioResponse as BlogResponse
import app.evlelio.response.EldoTubeResponse
import app.evlelio.response.EldoTubeResponse as TubeResponse
import app.evlelio.response.EvleLioPublicationResponse

interface ContentApi {
    @Headers("Cache-Control: only-if-cached")
    @POST("v1/content/eldotube")
    fun getTubeCached(@Body request: Unit?): Deferred<FapiResponse<TubeResponse>>

    /**
     * The fresh counterpart of getBanners, at the end of this interface.
     */
    @Headers("Cache-Control: no-cache")
    @POST("v1/content/banners")
    fun getBannersFresh(@Body request: BannerRequest?): Deferred<FapiResponse<BannerResponse>>

    @Headers("Cache-Control: no-cache")
    @POST("v1/content/eldoplay")
    fun getPlayFresh(@Body request: Unit?): Deferred<FapiResponse<PlayResponse>>

    /**
     * Has no Cache-Control header, so the client's default caching applies.
     */
    @POST("v1/content/evlelio/publication")
    fun getPublication(@Body request: EvleLioPublicationRequest?): Deferred<FapiResponse<EvleLioPublicationResponse>>

    @Headers("Cache-Control: only-if-cached")
    @POST("v1/content/evlelio")
    fun getBlogCached(@Body request: Unit?): Deferred<FapiResponse<BlogResponse>>

    @Headers("Cache-Control: no-cache")
    @POST("v1/content/eldotube")
    fun getTube(@Body request: Unit?): Deferred<FapiResponse<TubeResponse>>

    @Headers("Cache-Control: no-cache")
    @POST("v1/content/evlelio")
    fun getBlog(@Body request: Unit?): Deferred<FapiResponse<BlogResponse>>

    @Headers("Cache-Control: only-if-cached")
    @POST("v1/content/eldoplay")
    fun getPlay(@Body request: Unit?): Deferred<FapiResponse<PlayResponse>>

    @Headers("Cache-Control: only-if-cached")
    @POST("v1/content/banners")
    fun getBanners(@Body request: BannerRequest?): Deferred<FapiResponse<BannerResponse>>
}
