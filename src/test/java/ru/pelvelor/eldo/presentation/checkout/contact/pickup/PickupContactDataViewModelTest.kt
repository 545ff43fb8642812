/*
 * Tests the pickup contacts form's view model. It must first publish the contacts passed in its
 * SavedStateHandle, and saving a query with bad fields must produce one validation effect that
 * lists the refused fields. The cart repository talks to a local backend with no stored cart id.
 * The login API throws on every call and the AuthChecker reports an unauthorized user, so any path
 * that reached login would throw.
 */
package ru.pelvelor.eldo.presentation.checkout.contact.pickup

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.api.CartApi
import app.cart.usecase.GetAuthStatusUseCase
import app.cart.usecase.GetCartUseCase
import app.config.access.AuthChecker
import app.core.base.data.network.adapter.CallbackAdapterFactory
import app.feature.contacts.ContactsContract
import app.navigation.routes.Route
import app.network.api.LoginApi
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.pelvelor.eldo.data.repository.CartRepository
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.usecase.cart.SetContactsOperation
import ru.pelvelor.eldo.domain.usecase.profile.GetSavedUserInfoAsContactsOperation
import ru.pelvelor.eldo.presentation.checkout.contact.pickup.viewmodel.PickupContactDataViewModel
import ru.pelvelor.eldo.stub.Backend
import java.lang.reflect.Proxy

/** Job 42: the pickup contacts form starts from the cart's contacts, and each wrong field is marked. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PickupContactDataViewModelTest {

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
    /**
     * Every method of this LoginApi throws, so a call that reaches it fails the test.
     */
    private val noLogin = Proxy.newProxyInstance(LoginApi::class.java.classLoader, arrayOf(LoginApi::class.java)) { _, _, _ ->
        throw UnsupportedOperationException()
    } as LoginApi

    @After
    fun tearDown() = backend.stop()

    /**
     * Keeps the latest value an observer received, running the main looper up to 300 times with 10
     * ms sleeps. fail throws, and the throw after it exists only so the function type-checks as
     * returning T.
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
    fun `the form starts from the cart's contacts and marks the fields the check refused`() {
        val contacts = Cart.Contacts("Ivan", "Petrov", "+79990000001", "ivan@example.com")
        val vm = PickupContactDataViewModel(
            SavedStateHandle(mapOf("clientContactData" to contacts)),
            SetContactsOperation(GetCartUseCase(repository), repository),
            GetSavedUserInfoAsContactsOperation(object : AuthChecker { override fun isAuthorized() = false }, GetAuthStatusUseCase(noLogin))
        )
        // The first published contacts must equal the ones from the handle.
        assertEquals(contacts, vm.contacts.await())

        // The query leaves one name field empty, gives the phone with a leading 8 and the email
        // without a domain, while the other name stays valid.
        vm.handleEvent(ContactsContract.Intent.SaveContactData(SetContactsOperation.SetContactsQuery(null, "", "Petrov", "89990000001", "ivan@")))
        // The cast fails the test if the first effect is of any other kind.
        val effect = vm.presenterEvents.await() as ContactsContract.Effect.FieldsValidationFailed
        // The error fields are compared by class only, and in this order.
        assertEquals(listOf(Route.PrimaryRoute.ProfileRoute::class, Route.PrimaryRoute.CartRoute::class, Route.PrimaryRoute.HomeRoute::class),
            effect.errorFields.map { it::class })
    }
}
