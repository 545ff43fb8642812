/*
 * Checks that CacheInterceptor, working over the disk cache of an HttpCache in a temporary folder,
 * keys POST responses by both URL and body. A no-cache POST reaches the server and its response is
 * stored. A later only-if-cached POST with the same body is answered from that entry.
 */
package app.cache.impl

import app.core.common.data.network.interceptor.offline.HttpCache
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** The Cache-Control pairs of the API interfaces: no-cache fetches and stores, only-if-cached never goes out. */
class CacheInterceptorTest {

    @get:Rule
    val server = MockWebServer()

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun onlyIfCachedAnswersFromTheEntryOfTheSameUrlAndBody() {
        val client = OkHttpClient.Builder()
            .addInterceptor(CacheInterceptor(HttpCache(folder.root, 1024 * 1024L).diskCache))
            .build()
        // Only one response is queued, so the server answers a single request; the final request
        // count of one shows that both only-if-cached calls stayed local.
        server.enqueue(MockResponse().setHeader("Cache-Control", "max-age=60").setBody("banners"))

        fun post(cacheControl: String, body: String) = client.newCall(
            Request.Builder().url(server.url("/v1/content/banners"))
                .header("Cache-Control", cacheControl)
                .post(RequestBody.create(MediaType.parse("application/json"), body))
                .build()
        ).execute().use { it.code() to it.body()!!.string() }

        assertEquals(200 to "banners", post("no-cache", """{"baseStore":"s1"}"""))
        assertEquals(200 to "banners", post("only-if-cached", """{"baseStore":"s1"}"""))
        // The body for store s2 matches no stored entry, so the call ends in 504 instead of going
        // to the server.
        assertEquals(504, post("only-if-cached", """{"baseStore":"s2"}""").first)
        assertEquals(1, server.requestCount)
    }
}
