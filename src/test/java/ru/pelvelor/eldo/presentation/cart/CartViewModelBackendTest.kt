/*
 * Drives the cart screen's view model over real HTTP to a local backend. A product is put into a
 * new anonymous cart, the view model is told the cart can only be picked up, and pressing checkout
 * must change the cart's handover type to pickup on the server. The repository and the id store
 * are shared by every use case, so the cart id that putProduct stores is the one cart() reads
 * back. Only the handover and promo operations are built with their real dependencies; every other
 * argument is an empty instance that the handover path never calls.
 */
package ru.pelvelor.eldo.presentation.cart

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.api.CartApi
import app.cart.flow.CartViewModel2
import app.cart.usecase.ChangeHandoverTypeUseCase
import app.cart.usecase.GetCartUseCase
import app.cart.usecase.RetrieveCartUseCase
import app.core.base.data.network.adapter.CallbackAdapterFactory
import app.storage.cart.CartIdStore
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.pelvelor.eldo.data.repository.CartRepository
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.usecase.cart.CancelPromoOperation
import ru.pelvelor.eldo.domain.usecase.cart.ChangeHandoverTypeOperation
import ru.pelvelor.eldo.domain.usecase.cart.EnablePromoOperation
import ru.pelvelor.eldo.domain.usecase.cart.HandoverAvailabilityUseCase.HandoverAvailabilityException
import ru.pelvelor.eldo.domain.usecase.cart.HandoverAvailabilityUseCase.HandoverIssue
import ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartUseCase
import ru.pelvelor.eldo.presentation.cart.viewmodel.CartViewModel
import ru.pelvelor.eldo.stub.Backend

/**
 * The cart's view model with its real handover operation and the cart repository, against the
 * backend stand-in: the checkout button of a cart that can't be delivered switches it to pickup
 * (a handover branch of job 32).
 */
@RunWith(RobolectricTestRunner::class)
class CartViewModelBackendTest {

    /**
     * Each test gets its own backend, and tearDown stops it after the test.
     */
    private val backend = Backend.start(0, 0)
    /**
     * Keeps the anonymous cart id in memory only. It starts as null, so the first put creates a
     * new cart.
     */
    private val store = object : CartIdStore {
        private var id: String? = null
        override fun getAnonymousCartId(): String? = id
        override fun setAnonymousCartId(anonymousCartId: String?) { id = anonymousCartId }
        override fun clear() { id = null }
    }
    private val gson = Gson()
    /**
     * Every call goes over HTTP to the backend, and CallbackAdapterFactory is given the same Gson
     * instance as the converter.
     */
    private val repository = CartRepository(
        Retrofit.Builder().baseUrl(backend.baseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CallbackAdapterFactory(gson))
            .build().create(CartApi::class.java),
        store
    )

    // The operations the handover path never reaches are allocated without a constructor.
    @Suppress("UNCHECKED_CAST")
    private fun <T> unused(type: Class<T>): T {
        // Reads the singleton through its private static field, which has to be made accessible
        // first.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance runs no constructor or initializer, so the object's fields stay null or
        // zero, and any method that uses them would throw.
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type) as T
    }

    /**
     * The arguments are positional, so any change to the constructor's parameter order must be
     * made here too.
     */
    private val viewModel = CartViewModel(
        SavedStateHandle(),
        unused(ru.pelvelor.eldo.domain.usecase.cart.RetrieveCartInfoOperation::class.java),
        ChangeHandoverTypeOperation(GetCartUseCase(repository), ChangeHandoverTypeUseCase(repository)),
        unused(ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartOperation::class.java),
        unused(ru.pelvelor.eldo.domain.usecase.cart.DeleteProductFromCartOperation::class.java),
        unused(ru.pelvelor.eldo.domain.usecase.cart.CartCheckOperation::class.java),
        unused(app.config.access.AuthCheckerImpl::class.java),
        unused(ru.pelvelor.eldo.domain.usecase.favorites.AddWishListEntryOperation::class.java),
        unused(ru.pelvelor.eldo.domain.usecase.cart.DeleteInsuranceFromCartOperation::class.java),
        EnablePromoOperation(GetCartUseCase(repository), repository),
        CancelPromoOperation(GetCartUseCase(repository), repository),
        unused(app.cart.usecase.ResolvePromotionUseCase::class.java),
        unused(app.auth.usecase.AuthFlowUseCase::class.java),
        unused(ru.pelvelor.eldo.domain.usecase.cart.CartPreCheckoutCheckOperation::class.java)
    )

    @After
    fun tearDown() = backend.stop()

    /**
     * Fetches the cart from the server on every call, using the stored id, and blocks the test
     * thread until the response arrives.
     */
    private fun cart(): Cart = runBlocking {
        repository.retrieveCart(RetrieveCartUseCase.RetrieveCartQuery(store.anonymousCartId, true))
    }

    /** Lets the view model's background work run, until [done] holds (at most 5 s). */
    private fun await(done: () -> Boolean) {
        // On timeout it returns without failing, and the assertion that follows reports the
        // problem.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            // Runs whatever is queued on the main looper, where the view model delivers its state,
            // and the sleep gives the network threads time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // A final idle delivers a value posted just as the condition turned true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun putProduct() = runBlocking {
        // The server answers with the new cart's ids, and storing uuid makes every later request
        // address this cart.
        val ids = repository.putProductToCart(PutProductToCartUseCase.PutProductToCartQuery(null, "R77", "1001", "GOODS"))
        store.anonymousCartId = ids.uuid
    }

    @Test
    fun checkoutButtonOfACartThatCannotBeDeliveredSwitchesToPickup() {
        putProduct()
        // Hands the view model the pickup-only error as if it came from the screen-opening action,
        // which must leave the state at Data with Updating.
        viewModel.handleError(CartViewModel2.Action.ScreenOpened.instance, HandoverAvailabilityException(HandoverIssue.PickupOnly))
        await { viewModel.state.value != null }
        assertEquals(CartViewModel2.State.Data(CartViewModel2.State.Data.DataState.Updating.instance), viewModel.state.value)

        // The switch to pickup can only be seen on the server, so the wait polls cart() and issues
        // a new request each round.
        viewModel.handleEvent(CartViewModel2.Action.Checkout.instance)
        await { cart().properties.handoverType == Cart.HandoverType.PICKUP }
        assertEquals(Cart.HandoverType.PICKUP, cart().properties.handoverType)
    }
}
