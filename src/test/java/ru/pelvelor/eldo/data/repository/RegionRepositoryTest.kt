/*
 * Runs the real region repository against a local HTTP server and an in-memory Room database, so
 * each test covers the envelope parsing and the database write together. JUnit builds a new
 * instance for each test, so every test gets its own server, database and repository, and tearDown
 * releases them afterwards. One test feeds a successful envelope and checks the parsed cities and
 * the stored choice. The other feeds an error header with no body and checks the exception.
 */
package ru.pelvelor.eldo.data.repository

import androidx.room.Room
import app.api.RegionService
import app.core.base.data.network.adapter.CallbackAdapterFactory
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.pelvelor.eldo.data.db.EldoAppDB
import ru.pelvelor.eldo.data.exceptions.QueryException

/** Region list from the backend envelope, and its error header, against a local server. */
@RunWith(RobolectricTestRunner::class)
class RegionRepositoryTest {

    /**
     * Port 0 lets the system pick a free port, and server.url("/") below carries that port into
     * the Retrofit base URL.
     */
    private val server = MockWebServer().apply { start(java.net.InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * Main-thread queries are allowed because the tests call the repository from runBlocking on
     * the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EldoAppDB::class.java)
        .allowMainThreadQueries().build()
    private val gson = Gson()
    private val repository = RegionRepository(
        Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CallbackAdapterFactory(gson))
            .build().create(RegionService::class.java),
        db
    )

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
    }

    @Test
    fun regionsAreMappedAndTheChosenOneIsSaved() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"responseHeader":{"code":0},"responseBody":[{"highlight":true,"regionId":77,"regionName":"Moscow",
               "timeZone":"+3","cities":[{"highlight":true,"cityName":"Moscow","cityId":5,"objectId":"obj"}]}]}"""
        ))
        // single() also fails the test unless exactly one region was parsed.
        val region = repository.retrieveRegions().single()
        assertEquals(listOf(5), region.cities.map { it.cityId })
        repository.setRegionAndCity(region, region.cities.single())
        assertEquals(region, repository.getCurrentRegion())
    }

    @Test
    fun missingBodyBecomesQueryExceptionWithHeaderCodeAndMessage() = runBlocking {
        // The HTTP status stays at the default 200, so the failure comes only from the header code
        // 404 and its message.
        server.enqueue(MockResponse().setBody("""{"responseHeader":{"code":404,"message":"no regions"}}"""))
        try {
            repository.retrieveRegions()
            fail("no exception")
        } catch (e: QueryException) {
            // The caught exception is compared with a freshly built QueryException, so the check
            // passes only if QueryException's equality treats the two as equal.
            assertEquals(QueryException(404, "no regions"), e)
        }
    }
}
