/*
 * Tests the order confirmation view model, built from a SavedStateHandle that holds an order with
 * a chosen pay type, bonus total and number of positions. A Retry action starts its work, and the
 * test then reads the published state and, in the cash case, the list of items. The cart
 * repository sends paylink and payment-status requests over HTTP to a local backend. The key-value
 * API answers every value lookup with the same phone string and every id lookup with 0.
 */
package ru.pelvelor.eldo.presentation.checkout.thx

import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.api.CartApi
import app.cart.usecase.GetPaylinkUseCase
import app.cart.usecase.RetrievePaymentStatusUseCase
import app.config.access.AuthChecker
import app.config.access.RemoteConfigReader
import app.core.base.data.network.adapter.CallbackAdapterFactory
import app.network.api.KeyValueApi
import app.payment.items.PaymentItem
import app.payment.presentation.PaymentStore.PaymentAction
import app.payment.presentation.PaymentStore.PaymentState
import app.storage.cart.CartIdStore
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.pelvelor.eldo.data.repository.CartRepository
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.model.cart.DetailedCartPosition
import ru.pelvelor.eldo.domain.usecase.remoteconfig.FetchRemoteConfigUseCase
import ru.pelvelor.eldo.presentation.checkout.thx.viewmodel.ThankYouPageViewModel
import ru.pelvelor.eldo.stub.Backend

/** Job 45: the order confirmation shows at most five goods plus "+N", and the state follows the pay type and bonuses. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ThankYouPageViewModelTest {

    /**
     * Each test gets its own backend, stopped in tearDown.
     */
    private val backend = Backend.start(0, 0)
    private val gson = Gson()
    private val repository = CartRepository(
        Retrofit.Builder().baseUrl(backend.baseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CallbackAdapterFactory(gson))
            .build().create(CartApi::class.java),
        object : CartIdStore {
            // No cart id is ever stored: the getter returns null, and set and clear do nothing.
            override fun getAnonymousCartId(): String? = null
            override fun setAnonymousCartId(anonymousCartId: String?) = Unit
            override fun clear() = Unit
        }
    )
    private val keyValues = object : KeyValueApi {
        override fun getCachedValue(value: String): String? = "+78005553535"
        override fun getCachedId(id: String): Long = 0
        override suspend fun clearCache() = Unit
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Builds a new view model on each call. The positions array holds `positions` entries numbered
     * from 1, and the cheque delivery and handover type are fixed to e-mail and pickup.
     */
    private fun viewModel(payType: Cart.PayType, bonus: Int, positions: Int) = ThankYouPageViewModel(
        SavedStateHandle(mapOf<String, Any?>(
            "orderNumber" to 7001L,
            "detailedPositions" to Array<Parcelable>(positions) { position(it + 1) },
            "totalBonusAmount" to bonus,
            "payType" to payType,
            "chequeDeliveryType" to Cart.ChequeDeliveryType.EMAIL,
            "selectedCredentials" to "buyer@example.com",
            "handoverType" to Cart.HandoverType.PICKUP
        )),
        RemoteConfigReader(keyValues, FetchRemoteConfigUseCase(keyValues)),
        object : AuthChecker { override fun isAuthorized() = false },
        GetPaylinkUseCase(repository),
        RetrievePaymentStatusUseCase(repository)
    )

    /**
     * For id 7, the product code is "107" and the first Amount value is 7, which the cash test
     * reads back as the quantity. The price is 100.0 for every position.
     */
    private fun position(id: Int) = DetailedCartPosition(
        Cart.Position(LocalDate.of(2026, 1, 15), null, "10$id", id, null, null, null, null, true, true),
        null, null, 100.0, DetailedCartPosition.Availability(false, false, false, false),
        DetailedCartPosition.Amount(id, 10), DetailedCartPosition.Validations(false, false), emptyList()
    )

    /**
     * Keeps the latest value an observer received, running the main looper up to 300 times with 10
     * ms sleeps. The throw after fail only makes the function type-check.
     */
    private fun <T> LiveData<T>.await(): T {
        var last: T? = null
        observeForever { last = it }
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            last?.let { return it }
            Thread.sleep(10)
        }
        fail("no value")
        throw IllegalStateException()
    }

    @Test
    fun `a cash order shows five goods, the rest as a count, and the bonuses`() {
        val vm = viewModel(Cart.PayType.NAL, 120, 7)
        // Nothing is published until Retry starts the work.
        vm.handleEvent(PaymentAction.Retry.INSTANCE)
        assertEquals(PaymentState.HandoverState.CashState(Cart.HandoverType.PICKUP, 120), vm.state.await())
        val items = vm.items.await()
        // Quantities 1 to 7 come out largest first, and only five are shown: 7, 6, 5, 4, 3. The
        // remaining two positions become OtherItem(2).
        assertEquals(listOf(7, 6, 5, 4, 3), items.take(5).map { (it as PaymentItem.ProductItem).quantity })
        assertEquals(PaymentItem.OtherItem(2), items.last())
    }

    @Test
    fun `an online order without bonuses waits for the payment`() {
        // Two positions with no bonuses, so no item count is checked here, only the state.
        val vm = viewModel(Cart.PayType.ONLINE_CARD, 0, 2)
        vm.handleEvent(PaymentAction.Retry.INSTANCE)
        assertEquals(PaymentState.HandoverStateWithoutBonus.OnlineOnlyState(
            PaymentState.ConfirmationState.Availability.Created(false)), vm.state.await())
    }
}
