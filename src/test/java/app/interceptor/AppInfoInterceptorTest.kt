/*
 * Runs AppInfoInterceptor under Robolectric against a MockWebServer and inspects what the server
 * received. A JSON body is sent on as an envelope: the original goes under requestBody, and a
 * requestHeader carries the device id, "android" and a version. The content type is kept. A blank
 * body, or a request with no body, goes out as it was.
 */
package app.interceptor

import android.app.Application
import android.provider.Settings
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AppInfoInterceptorTest {

    @get:Rule
    val server = MockWebServer()

    private fun send(method: String, body: String?): okhttp3.mockwebserver.RecordedRequest {
        val context = RuntimeEnvironment.getApplication()
        // The uid in the envelope is expected to equal this ANDROID_ID, which is written into
        // Robolectric's secure settings before the client is built.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val client = OkHttpClient.Builder().addInterceptor(AppInfoInterceptor(Gson(), context)).build()
        server.enqueue(MockResponse())
        val requestBody = body?.let { RequestBody.create(MediaType.parse("application/json; charset=utf-8"), it) }
        // One response is queued per send, and takeRequest then returns the request exactly as the
        // interceptor let it out.
        client.newCall(Request.Builder().url(server.url("/v1/x")).method(method, requestBody).build()).execute().close()
        return server.takeRequest()
    }

    @Test
    fun jsonBodyIsWrappedWithTheClientHeader() {
        val recorded = send("POST", """{"a":"b","n":[1]}""")

        val envelope = JsonParser.parseString(recorded.body.readUtf8()).asJsonObject
        assertEquals(JsonParser.parseString("""{"a":"b","n":[1.0]}"""), envelope["requestBody"])
        assertEquals(
            JsonParser.parseString("""{"uid":"device-1","os":"android","v":"1.1.4"}"""),
            envelope["requestHeader"]
        )
        assertEquals("application/json; charset=utf-8", recorded.getHeader("Content-Type"))
    }

    @Test
    fun blankOrMissingBodyGoesOutUnchanged() {
        // A body of only spaces arrives byte for byte as sent, with no envelope around it.
        assertEquals("  ", send("POST", "  ").body.readUtf8())
        val get = send("GET", null)
        assertEquals(0L, get.bodySize)
        // A GET with no body reaches the server with zero bytes, and no Content-Type header is
        // added to it.
        assertFalse(get.headers.names().contains("Content-Type"))
    }
}
