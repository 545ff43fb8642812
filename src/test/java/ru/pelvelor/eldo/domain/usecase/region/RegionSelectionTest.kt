/*
 * Runs the region update operation, with its real cart region step, over fake location, cart and
 * login contracts that log each call as its member name and argument list. cartId controls what
 * getCartId returns, and cartAnswer controls what changeRegion returns or throws, so each test
 * sets these before calling choose. saved then keeps only the cart move and the save, in order,
 * for the assertions.
 */
package ru.pelvelor.eldo.domain.usecase.region

import app.cart.usecase.ChangeRegionUseCase
import app.cart.usecase.GetCartUseCase
import app.checkout.model.CartUserIds
import app.config.access.AuthCheckerImpl
import app.network.api.CartApi
import app.network.api.LocationApi
import app.network.api.LoginApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import ru.pelvelor.eldo.domain.exceptions.ServiceException
import ru.pelvelor.eldo.domain.model.region.City
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.usecase.cart.ChangeCartRegionOperation

/** Choosing a region and city (job 7): the cart follows the region first, and the choice is kept only if that worked. */
class RegionSelectionTest {

    private val calls = mutableListOf<String>()
    private var cartId: String? = "anonymous-cart"
    /**
     * By default the server answers with the anonymous cart, so the cart move succeeds.
     */
    private var cartAnswer: () -> CartUserIds = { CartUserIds(null, "anonymous-cart") }

    // The repositories are not built yet (P06): small fakes of the contracts that record the calls.
    private inline fun <reified T> fake(crossinline reply: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name + args.orEmpty().filterNot { it is kotlin.coroutines.Continuation<*> }
            reply(method.name)
        } as T

    /**
     * changeRegion is written out so that cartAnswer can throw from it. It logs the anonymous cart
     * id and the region name instead of the whole query.
     */
    private val cartRepository = object : CartApi by fake<CartApi>({ if (it == "getCartId") cartId else Unit }) {
        override suspend fun changeRegion(query: ChangeRegionUseCase.ChangeRegionQuery): CartUserIds {
            calls += "changeRegion[${query.anonymousCartId}, ${query.region.regionName}]"
            return cartAnswer()
        }
    }
    /**
     * Every LocationApi call answers Unit and every LoginApi call answers false, so only the cart
     * contract shapes the outcome.
     */
    private val operation = UpdateCurrentRegionOperation(
        UpdateCurrentRegionUseCase(fake<LocationApi> { Unit }),
        ChangeCartRegionOperation(GetCartUseCase(cartRepository), ChangeRegionUseCase(cartRepository),
            AuthCheckerImpl(fake<LoginApi> { false }))
    )
    private val city = City(false, "Kazan", 7, "R007")
    private val region = Region(false, listOf(city), 16L, "Tatarstan", "Europe/Moscow")

    private fun choose(): Throwable? = runBlocking {
        val scope = CoroutineScope(coroutineContext + SupervisorJob())
        // Returns the failure of the operation, or null when it finished.
        runCatching { operation.execute(scope, UpdateCurrentRegionUseCase.Params(region, city)).await() }.exceptionOrNull()
    }

    private val saved get() = calls.filter { it.startsWith("setRegionAndCity") || it.startsWith("changeRegion") }

    @Test
    fun `the cart moves to the new region before the region and city are saved`() {
        assertEquals(null, choose())
        // The cart is moved first, and the region and city are saved after it.
        assertEquals(listOf("changeRegion[anonymous-cart, Tatarstan]", "setRegionAndCity[$region, $city]"), saved)
    }

    @Test
    fun `a cart the server no longer knows does not block the choice, any other cart error does`() {
        cartAnswer = { throw serverError(404) }
        // A 404 from the cart is swallowed, and the choice is still saved.
        assertEquals(null, choose())
        assertEquals("setRegionAndCity[$region, $city]", saved.last())

        // Clearing the log keeps the first run's save out of the second check.
        calls.clear()
        val failure = serverError(500)
        cartAnswer = { throw failure }
        // A 500 comes out as the very same exception instance, and saved shows that nothing was
        // stored after the failed cart move.
        assertSame(failure, choose())
        assertEquals(listOf("changeRegion[anonymous-cart, Tatarstan]"), saved)
    }

    @Test
    fun `a guest without a cart only saves the region`() {
        // With no cart id there is no cart to move, so changeRegion is never called.
        cartId = null
        assertEquals(null, choose())
        assertEquals(listOf("setRegionAndCity[$region, $city]"), saved)
    }

    private fun serverError(httpCode: Int) = ServiceException.ServerError(httpCode, 0, "cart", null, null, null, null)
}
