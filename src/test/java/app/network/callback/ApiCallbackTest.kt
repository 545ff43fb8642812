/*
 * Builds a Retrofit client on a MockWebServer with CallbackAdapterFactory and Gson, so API methods
 * return a Deferred or a Single of a FapiResponse. Each test enqueues responses in call order and
 * checks what every call ends with. A success gives the body. An error body gives a
 * ServiceException built from its responseHeader. An unreadable error body gives a
 * NetworkException around an HttpException. A transport failure gives a NetworkException around
 * the IOException. A TokenExpiredException thrown by an authenticator arrives unwrapped.
 */
package app.network.callback

import app.core.base.data.network.adapter.CallbackAdapterFactory
import app.fapi.response.FapiResponse
import app.model.error.DetailedMessage
import app.model.error.HeaderError
import com.google.gson.Gson
import io.reactivex.Single
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import ru.pelvelor.eldo.domain.exceptions.NetworkException
import ru.pelvelor.eldo.domain.exceptions.ServiceException
import ru.pelvelor.eldo.domain.exceptions.auth.TokenExpiredException

/** CallbackAdapterFactory + ApiCallback: how a call's outcome reaches the Deferred / Single. */
@OptIn(ExperimentalCoroutinesApi::class)
class ApiCallbackTest {

    @get:Rule
    val server = MockWebServer()

    interface TestApi {
        @POST("v1/test")
        fun call(@Body body: Map<String, String>): Deferred<FapiResponse<Map<String, String>>>

        @POST("v1/test")
        fun single(@Body body: Map<String, String>): Single<FapiResponse<Map<String, String>>>
    }

    /**
     * A fresh Retrofit instance is built for each call; the client parameter lets one test install
     * an authenticator.
     */
    private fun api(client: OkHttpClient = OkHttpClient()): TestApi = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .client(client)
        .addCallAdapterFactory(CallbackAdapterFactory(Gson()))
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()
        .create(TestApi::class.java)

    /**
     * Waits up to ten seconds for the Deferred to finish, then returns its failure, or null if it
     * completed normally. join does not rethrow the Deferred's exception, so the exception is read
     * afterwards.
     */
    private fun failureOf(deferred: Deferred<*>): Throwable? = runBlocking {
        withTimeout(10_000) { deferred.join() }
        deferred.getCompletionExceptionOrNull()
    }

    private fun respond(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    @Test
    fun successfulBodyReachesDeferredAndSingle() {
        // The two responses are taken in call order: the Deferred call gets the first and the
        // Single call the second.
        respond(200, """{"responseHeader":{"code":0},"responseBody":{"v":"ok"}}""")
        respond(200, """{"responseHeader":{"code":0},"responseBody":{"v":"single"}}""")

        assertEquals("ok", runBlocking { api().call(emptyMap()).await() }.body!!["v"])
        assertEquals("single", api().single(emptyMap()).blockingGet().body!!["v"])
    }

    @Test
    fun errorBodyBecomesInternalErrorBelow500AndServerErrorFrom500() {
        respond(404, """{"responseHeader":{"code":12,"message":"Not found","error":"NOT_FOUND","traceId":"t1",
            "detailedMessages":[{"type":"T","message":"m","fieldName":"f","developerMessage":"d"}],
            "headerErrors":[{"errorCode":3,"errorLevel":"L","errorMessage":"e","errorLink":"k"}]}}""")
        respond(503, """{"responseHeader":{"code":1,"message":"ERROR"}}""")

        // A 404 yields InternalError carrying the HTTP code, the header's code, message, error and
        // traceId, and the detailed messages and header errors in order.
        assertEquals(
            ServiceException.InternalError(
                404, 12, "Not found", "NOT_FOUND", "t1",
                listOf(DetailedMessage("T", "m", "f", "d")), listOf(HeaderError(3, "L", "e", "k"))
            ),
            failureOf(api().call(emptyMap()))
        )
        // A bare "error" message is dropped.
        assertEquals(
            ServiceException.ServerError(503, 1, null, null, null, null, null),
            failureOf(api().call(emptyMap()))
        )
    }

    @Test
    fun unparsableOrEmptyErrorBodyBecomesNetworkExceptionAroundHttpException() {
        respond(500, "<html>Bad gateway</html>")
        respond(400, "")

        // Responses are served in queue order, so the loop's first call meets the HTML 500 and its
        // second call the empty 400.
        for (expectedCode in listOf(500, 400)) {
            val failure = failureOf(api().call(emptyMap()))
            assertTrue(failure.toString(), failure is NetworkException)
            assertEquals(expectedCode, (failure!!.cause as HttpException).code())
        }
    }

    @Test
    fun expiredTokenOn401PassesUnwrappedAndOtherFailuresAreWrapped() {
        respond(401, """{"responseHeader":{"code":401,"message":"Unauthorized"}}""")
        // The second call meets a connection dropped at the start, which is the transport failure
        // expected to come back wrapped.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        // As the app's token authenticator does when the refresh is not possible.
        val client = OkHttpClient.Builder().authenticator { _, _ -> throw TokenExpiredException }.build()

        // assertSame requires the very object the authenticator threw, not a wrapper around it.
        assertSame(TokenExpiredException, failureOf(api(client).call(emptyMap())))
        val failure = failureOf(api().call(emptyMap()))
        assertTrue(failure.toString(), failure is NetworkException && failure.cause is java.io.IOException)
    }
}
