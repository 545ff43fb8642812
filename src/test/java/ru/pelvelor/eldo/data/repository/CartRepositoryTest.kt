/*
 * Builds CartRepository on a real Retrofit client aimed at a MockWebServer, with an in-memory
 * CartIdStore fake. It checks two paths: a 200 reply mapped field by field to the domain Cart, and
 * a 404 that RetrieveCartUseCase turns into CartNotFound while clearing the stored id. Each test
 * enqueues exactly one reply, so each may make only one request.
 */
package ru.pelvelor.eldo.data.repository

import app.api.CartApi
import app.cart.usecase.RetrieveCartUseCase
import app.core.base.data.network.adapter.CallbackAdapterFactory
import app.storage.cart.CartIdStore
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.pelvelor.eldo.domain.exceptions.cart.CartNotFound
import ru.pelvelor.eldo.domain.model.cart.Cart

/** The cart reply mapped to the domain Cart, and the stored cart id forgotten on a 404, against a local server. */
class CartRepositoryTest {

    /**
     * Bound to loopback on port 0, so the system picks a free port; server.url("/") then yields a
     * base URL with that port.
     */
    private val server = MockWebServer().apply { start(java.net.InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * Keeps the anonymous cart id in memory, starting at cart-1. Setting or clearing it changes
     * what later reads return, which the 404 test checks.
     */
    private val store = object : CartIdStore {
        private var id: String? = "cart-1"
        override fun getAnonymousCartId(): String? = id
        override fun setAnonymousCartId(anonymousCartId: String?) { id = anonymousCartId }
        override fun clear() { id = null }
    }
    private val gson = Gson()
    /**
     * The same Gson instance serves both the converter and CallbackAdapterFactory.
     */
    private val repository = CartRepository(
        Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CallbackAdapterFactory(gson))
            .build().create(CartApi::class.java),
        store
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun getCartReplyGivesPositionsAndTotals() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"responseHeader":{"code":200},"responseBody":{"identity":{"userId":null,"uuid":"cart-1"},
               "positions":[{"positionId":7,"materialNumber":"100","addedDateTime":"2026-12-01T10:00:00",
                 "price":{"regularValue":990.0,"promoValue":890.0},"deliveryAvailability":true,"pickupAvailability":false}],
               "properties":{"totalSum":890.0,"userRegion":"obj","handoverType":"COURIER","pickupOnly":true,
                 "totalDiscount":100.0,"promoDiscount":60.0,"actionDiscount":40.0,"promoEnable":true,"payType":"NAL"}}}"""
        ))
        val cart = repository.retrieveCart(RetrieveCartUseCase.RetrieveCartQuery("cart-1", true))

        // The request body must carry the query's cart id as uuid.
        assertTrue(server.takeRequest().body.readUtf8().contains("\"uuid\":\"cart-1\""))
        val position = cart.positions.single()
        // The position's price is read through its promo value of 890.0.
        assertEquals(listOf(7, "100", 890.0, true, false), listOf(position.positionId, position.materialNumber,
            position.price?.promoValue, position.deliveryAvailability, position.pickupAvailability))
        with(cart.properties) {
            assertEquals(listOf(890.0, 100.0, 60.0, 40.0, true, true, Cart.HandoverType.COURIER, Cart.PayType.NAL),
                listOf(totalSum, totalDiscount, promoDiscount, actionDiscount, promoEnable, pickupOnly, handoverType, payType))
        }
    }

    @Test
    fun notFoundCartForgetsStoredId() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(404)
            .setBody("""{"responseHeader":{"code":404,"message":"Cart cart-1 not found"},"responseBody":null}"""))
        val result = runCatching {
            // runCatching captures the exception that await rethrows.
            RetrieveCartUseCase(repository).execute(CoroutineScope(SupervisorJob()), RetrieveCartUseCase.RetrieveCartQuery(store.anonymousCartId, false)).await()
        }
        // A 404 must come out as the CartNotFound object itself.
        assertEquals(CartNotFound, result.exceptionOrNull())
        // The 404 must also clear the stored anonymous cart id.
        assertNull(store.anonymousCartId)
    }
}
