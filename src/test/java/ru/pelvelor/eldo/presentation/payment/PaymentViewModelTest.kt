/*
 * Tests PaymentViewModel against a local Backend server, reached through a Retrofit CartApi that
 * is wrapped in CartRepository and GetPaylinkUseCase, with a cart id store that keeps nothing.
 * Each view model gets its arguments through a SavedStateHandle built from name/value pairs. The
 * take helper subscribes to presenterEvents, runs the action that should emit, then idles the main
 * looper until enough events arrive. One test checks that Load opens the given url and that
 * redirects or Back end the payment with success, failure or cancel. The other checks that Load
 * with no url fails the payment for an order the backend refuses.
 */
package ru.pelvelor.eldo.presentation.payment

import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.api.CartApi
import app.cart.usecase.GetPaylinkUseCase
import app.core.base.data.network.adapter.CallbackAdapterFactory
import app.navigation.BackRoute
import app.storage.cart.CartIdStore
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.pelvelor.eldo.data.repository.CartRepository
import ru.pelvelor.eldo.presentation.payment.viewmodel.IPaymentViewModel
import ru.pelvelor.eldo.presentation.payment.viewmodel.IPaymentViewModel.PaymentResult
import ru.pelvelor.eldo.presentation.payment.viewmodel.PaymentViewModel
import ru.pelvelor.eldo.stub.Backend

/** Job 46: the payment page's redirects end the payment with its result, and a refused payment link fails it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PaymentViewModelTest {

    /**
     * JUnit creates a new test class instance for each test method, so each test gets its own
     * server, which tearDown stops.
     */
    private val backend = Backend.start(0, 0)
    private val gson = Gson()
    private val repository = CartRepository(
        Retrofit.Builder().baseUrl(backend.baseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CallbackAdapterFactory(gson))
            .build().create(CartApi::class.java),
        object : CartIdStore {
            // No anonymous cart id is stored or returned, so the repository always sees none.
            override fun getAnonymousCartId(): String? = null
            override fun setAnonymousCartId(anonymousCartId: String?) = Unit
            override fun clear() = Unit
        }
    )

    @After
    fun tearDown() = backend.stop()

    /**
     * Spreads the pairs into a map for SavedStateHandle; a key that is left out, such as url in
     * the refused-link test, is simply absent.
     */
    private fun viewModel(vararg args: Pair<String, Any?>) =
        PaymentViewModel(SavedStateHandle(mapOf(*args)), GetPaylinkUseCase(repository))

    /** The values the live data gets until count of them came (or a few seconds passed). */
    private fun <T> LiveData<T>.take(count: Int, action: () -> Unit): List<T> {
        val values = mutableListOf<T>()
        // If the live data already holds a value, observeForever delivers it at once, and that
        // value counts toward count.
        observeForever { values += it }
        action()
        // Up to 300 rounds with a 10 ms sleep each, about three seconds, checking after every idle
        // of the main looper.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (values.size >= count) return values
            Thread.sleep(10)
        }
        fail("got $values")
        // Never reached, because fail throws; the line only satisfies the function's return type.
        return values
    }

    @Test
    fun `the status redirects end the payment with success, failure or cancel`() {
        // Order number 5 and id pay-5 are the values expected back inside every PaymentResult
        // below.
        val args = arrayOf("url" to "${backend.baseUrl()}payment/form/pay-5", "orderNumber" to 5L, "orderId" to "pay-5")
        val vm = viewModel(*args)
        assertEquals(listOf(IPaymentViewModel.ViewEvent.OpenUrl("${backend.baseUrl()}payment/form/pay-5")),
            vm.presenterEvents.take(1) { vm.handleEvent(IPaymentViewModel.ViewAction.Load) })

        val success = viewModel(*args)
        val routes = mutableListOf<Any>()
        success.routes.observeForever { routes += it }
        assertEquals(listOf(IPaymentViewModel.ViewEvent.ReturnResult(PaymentResult.Success(5, "pay-5", null))),
            success.presenterEvents.take(1) {
                // A redirect to an unrelated host must not end the payment. Had it emitted, take
                // would return that event first and the equality would fail.
                success.handleEvent(IPaymentViewModel.ViewAction.NewRedirect("https://bank.example/other"))
                success.handleEvent(IPaymentViewModel.ViewAction.NewRedirect("eldoapp://payment/status/success?id=1"))
            })
        // single() also fails if more than one route was posted, so a success ends with exactly
        // one back navigation.
        assertTrue(routes.single() is BackRoute)

        val failure = viewModel(*args)
        assertEquals(IPaymentViewModel.ViewEvent.ReturnResult(PaymentResult.Failure(5, "pay-5", null)),
            failure.presenterEvents.take(1) { failure.handleEvent(IPaymentViewModel.ViewAction.NewRedirect("eldoapp://payment/status/fail")) }.single())
        // Back with no redirect at all is expected to cancel the payment rather than fail it.
        val back = viewModel(*args)
        assertEquals(IPaymentViewModel.ViewEvent.ReturnResult(PaymentResult.Canceled(5, "pay-5", null)),
            back.presenterEvents.take(1) { back.handleEvent(IPaymentViewModel.ViewAction.Back) }.single())
    }

    @Test
    fun `a payment link the backend refuses fails the payment`() {
        // No url is given here. The backend is expected to refuse the payment link for this order,
        // so Load ends in Failure carrying the same number and id.
        val vm = viewModel("orderNumber" to 424242L, "orderId" to "pay-424242")
        assertEquals(IPaymentViewModel.ViewEvent.ReturnResult(PaymentResult.Failure(424242, "pay-424242", null)),
            vm.presenterEvents.take(1) { vm.handleEvent(IPaymentViewModel.ViewAction.Load) }.single())
    }
}
