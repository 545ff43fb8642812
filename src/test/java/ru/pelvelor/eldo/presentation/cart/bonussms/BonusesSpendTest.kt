package ru.pelvelor.eldo.presentation.cart.bonussms

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import app.api.CartApi
import app.cart.bonuses.chooser.BonusesChooserContract
import app.cart.bonussms.confirmation.BonusesSmsConfirmationContract.Action
import app.cart.bonussms.confirmation.BonusesSmsConfirmationContract.Navigation
import app.cart.bonussms.confirmation.BonusesSmsConfirmationContract.ValidationResult
import app.cart.usecase.GetCartUseCase
import app.config.access.RemoteConfigReader
import app.core.base.data.network.adapter.CallbackAdapterFactory
import app.navigation.BackRoute
import app.navigation.core.Route
import app.network.api.KeyValueApi
import app.storage.cart.CartIdStore
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.pelvelor.eldo.data.repository.CartRepository
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.usecase.cart.CheckVerificationSmsOperation
import ru.pelvelor.eldo.domain.usecase.cart.EnablePromoOperation
import ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartUseCase
import ru.pelvelor.eldo.domain.usecase.cart.SendVerificationSmsUseCase
import ru.pelvelor.eldo.domain.usecase.remoteconfig.FetchRemoteConfigUseCase
import ru.pelvelor.eldo.presentation.cart.bonuseschooser.viewmodel.BonusesChooserViewModel
import ru.pelvelor.eldo.presentation.cart.bonussms.viewmodel.BonusesSmsConfirmationViewModel
import ru.pelvelor.eldo.stub.Backend

/** Spending bonuses in the cart (job 34): the chooser's cap and the SMS check against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BonusesSpendTest {

    private val backend = Backend.start(0, 0)
    private val store = object : CartIdStore {
        private var id: String? = null
        override fun getAnonymousCartId(): String? = id
        override fun setAnonymousCartId(anonymousCartId: String?) { id = anonymousCartId }
        override fun clear() { id = null }
    }
    private val gson = Gson()
    private val repository = CartRepository(
        Retrofit.Builder().baseUrl(backend.baseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CallbackAdapterFactory(gson))
            .build().create(CartApi::class.java),
        store
    )
    // The resend countdown lasts one second.
    private val keyValue = Proxy.newProxyInstance(KeyValueApi::class.java.classLoader, arrayOf(KeyValueApi::class.java)) { _, _, _ -> 1L } as KeyValueApi
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @After
    fun tearDown() = backend.stop()

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun `the chooser answers an amount over the cap with the cap, and an empty amount with Empty`() {
        val promo = Cart.Promotion(Cart.Promotion.PromoType.BONUS, null, null, null, null, Cart.Promotion.PromoStatus.AVAILABLE, null,
            Cart.Promotion.Property(null, null, 500, null))
        val viewModel = BonusesChooserViewModel(SavedStateHandle(mapOf("promo" to promo)),
            EnablePromoOperation(GetCartUseCase(repository), repository))
        val caps = mutableListOf<Int>()
        val effects = mutableListOf<BonusesChooserContract.Effect>()
        viewModel.bonuses.observe(owner) { caps += it }
        viewModel.presenterEvents.observe(owner) { effects += it }

        viewModel.handleEvent(BonusesChooserContract.Action.BonusesChanged(500))
        viewModel.handleEvent(BonusesChooserContract.Action.BonusesChanged(750))
        viewModel.handleEvent(BonusesChooserContract.Action.ApplyClicked(null))
        waitFor { caps.isNotEmpty() && effects.isNotEmpty() }

        assertEquals(listOf(500), caps)
        assertEquals(listOf<BonusesChooserContract.Effect>(BonusesChooserContract.Effect.Empty), effects)
    }

    @Test
    fun `the code the backend sent confirms spending, a short or wrong code is turned back`() {
        store.anonymousCartId = runBlocking {
            repository.putProductToCart(PutProductToCartUseCase.PutProductToCartQuery(null, "R077", "1001", "PRODUCT"))
        }.uuid
        val viewModel = BonusesSmsConfirmationViewModel(
            SavedStateHandle(mapOf("number" to "+79990000001")),
            SendVerificationSmsUseCase(repository),
            CheckVerificationSmsOperation(GetCartUseCase(repository), repository),
            RemoteConfigReader(keyValue, FetchRemoteConfigUseCase(keyValue))
        )
        val results = mutableListOf<ValidationResult>()
        val routes = mutableListOf<Route>()
        viewModel.presenterEvents.observe(owner) { results += it }
        viewModel.routes.observe(owner) { routes += it }
        // The SMS is sent as soon as the screen opens.
        waitFor { backend.lastSmsCode("9990000001") != null }
        val code = backend.lastSmsCode("9990000001")

        viewModel.handleEvent(Action.ConfirmBonuses("12"))
        waitFor { results.size == 1 }
        assertEquals(ValidationResult.CodeValidationError(Navigation.Back.INSTANCE), results[0])

        // A wrong code is turned back: its false result or the message, whichever postValue delivers.
        val wrong = ((code.toInt() + 1) % 10000).toString().padStart(4, '0')
        viewModel.handleEvent(Action.ConfirmBonuses(wrong))
        waitFor { results.size > 1 }
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(routes.isEmpty())

        viewModel.handleEvent(Action.ConfirmBonuses(code))
        waitFor { routes.isNotEmpty() }
        assertEquals(ValidationResult.SendVerificationResult(true), results.last())
        assertEquals(listOf<Route>(BackRoute.instance), routes)
    }
}
