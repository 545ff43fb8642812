/*
 * Checks BaseUrlInterceptor with a mocked FirebaseRemoteConfig whose stand_url the test chooses. A
 * valid stand_url replaces the request's scheme, host and port, while the path and query stay. An
 * unparsable one leaves the URL untouched.
 */
package app.interceptor

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`

class BaseUrlInterceptorTest {

    @get:Rule
    val server = MockWebServer()

    private fun client(standUrl: String): OkHttpClient {
        val remoteConfig = mock(FirebaseRemoteConfig::class.java)
        `when`(remoteConfig.getString("stand_url")).thenReturn(standUrl)
        return OkHttpClient.Builder().addInterceptor(BaseUrlInterceptor(remoteConfig)).build()
    }

    @Test
    fun schemeHostAndPortComeFromStandUrlPathAndQueryFromTheRequest() {
        server.enqueue(MockResponse())
        // The request names the Retrofit placeholder host; it is never contacted.
        client(server.url("/ignored/").toString())
            .newCall(Request.Builder().url("http://stub.ru/v1/catalog/hits?x=1").build()).execute().close()

        val recorded = server.takeRequest()
        assertEquals("/v1/catalog/hits?x=1", recorded.path)
        // The Host header carries the mock server's host and port, which shows the authority of
        // stand_url replaced stub.ru.
        assertEquals("${server.hostName}:${server.port}", recorded.getHeader("Host"))
    }

    @Test
    fun unusableStandUrlLeavesTheRequestUnchanged() {
        server.enqueue(MockResponse())
        // The request already points at the server, so it arrives there with its path only if the
        // interceptor left it unchanged.
        client("not a url").newCall(Request.Builder().url(server.url("/v1/a")).build()).execute().close()

        assertEquals("/v1/a", server.takeRequest().path)
    }
}
