/*
 * Runs the whole phone login operation, built from its real use cases, over fake login, cart and
 * fraud contracts. Each fake logs a call as its method name followed by its argument list, for
 * example "mergeCart[anonymous-cart]". The answer field decides what the login call returns or
 * throws, so each test swaps it before calling login(). The tests then check either the ordered
 * call log after a success, or the exception that comes out and that nothing was saved.
 */
package ru.pelvelor.eldo.domain.usecase.auth

import app.cart.usecase.GetCartUseCase
import app.model.error.HeaderError
import app.network.api.CartApi
import app.network.api.FraudSdkApi
import app.network.api.LoginApi
import app.secure.usecase.UserSessionUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.pelvelor.eldo.domain.exceptions.ServiceException
import ru.pelvelor.eldo.domain.exceptions.auth.AuthStatus
import ru.pelvelor.eldo.domain.exceptions.auth.AuthorizationException
import ru.pelvelor.eldo.domain.exceptions.auth.AuthorizationException.ValidationError.ValidationField
import ru.pelvelor.eldo.domain.exceptions.auth.EmptyCookieException
import ru.pelvelor.eldo.domain.exceptions.auth.IncorrectAuthStatus
import ru.pelvelor.eldo.domain.exceptions.auth.NonPrivateUserException
import ru.pelvelor.eldo.domain.exceptions.auth.UnauthorizedException
import ru.pelvelor.eldo.domain.model.user.LoginResult
import ru.pelvelor.eldo.domain.model.user.User
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation.LoginQuery.LoginCredentialsQuery.PhoneLogin
import ru.pelvelor.eldo.domain.usecase.cart.MergeCartOperation

/** Log in by phone (job 47): the server's status and errors as the login screens get them, and what a login leaves behind. */
class LoginFlowTest {

    private val calls = mutableListOf<String>()
    /**
     * Defaults to a successful status for user 42, and tests replace it to change what the next
     * login produces.
     */
    private var answer: () -> LoginResult = { result(AuthStatus.SuccessfulAuth.code) }

    // The repositories are not built yet (P06): small fakes of the contracts that record the calls.
    private inline fun <reified T> fake(crossinline reply: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val values = args.orEmpty().filterNot { it is kotlin.coroutines.Continuation<*> }
            // The string form of the filtered list gives entries such as "setCartId[null]", which
            // the tests match exactly or by prefix.
            calls += method.name + values
            reply(method.name, values)
        } as T

    // login is written out so that it can throw the service's (checked) exceptions.
    private val authRepository = object : LoginApi by fake<LoginApi>({ _, _ -> Unit }) {
        override suspend fun login(query: LoginOperation.LoginQuery.LoginCredentialsQuery): LoginResult {
            calls += "login"
            return answer()
        }
    }
    /**
     * Only getCartId has a real answer, so the operation sees an anonymous cart to merge.
     */
    private val cartRepository = fake<CartApi> { name, _ -> if (name == "getCartId") "anonymous-cart" else Unit }
    /**
     * The login, registration, verification, SMS and user-info use cases all share authRepository,
     * and the cart steps share cartRepository. This way the single calls log shows the order of
     * all their steps.
     */
    private val operation = LoginOperation(
        LoginUseCase(authRepository), RegistrationUseCase(authRepository), VerificationUseCase(authRepository),
        CheckSmsCodeUseCase(authRepository), UserSessionUseCase(fake<FraudSdkApi> { _, _ -> Unit }),
        UpdateUserInfoOperation(UpdateUserInfoUseCase(authRepository)),
        MergeCartOperation(GetCartUseCase(cartRepository), cartRepository), authRepository, cartRepository
    )

    // A supervisor scope like the view models' viewModelScope: a failed step does not cancel the caller.
    private fun login(): Result<LoginResult> = runBlocking {
        // The new SupervisorJob replaces the runBlocking job but keeps its dispatcher, so the work
        // runs on this thread and a failure surfaces only through await, into runCatching.
        runCatching { operation.execute(CoroutineScope(coroutineContext + SupervisorJob()), PhoneLogin("+79991234567")).await() }
    }

    @Test
    fun `a successful login saves the session, merges the anonymous cart and then forgets its id`() {
        assertEquals(42L, login().getOrThrow().userId)
        // Arguments are cut off at the first '[' so that only the order of member names is
        // compared.
        val steps = calls.map { it.substringBefore('[') }
        assertEquals(listOf("login", "saveLoginResult", "sendFraudEvent", "getCartId", "mergeCart", "updateUser", "setCartId"),
            steps.filter { it != "initFraudSdk" })
        assertTrue("mergeCart[anonymous-cart]" in calls && "setCartId[null]" in calls && "sendFraudEvent[42]" in calls)
    }

    @Test
    fun `every status but success ends the login with what the next screen needs, and nothing is saved`() {
        answer = { result(AuthStatus.SmsWasSent.code, cookie = "c1") }
        // A sent SMS with a cookie becomes an exception carrying the phone and the cookie. Without
        // the cookie it becomes EmptyCookieException with the status code.
        assertEquals(AuthStatus.SmsWasSent.SmsWasSentException("+79991234567", "c1"), login().exceptionOrNull())
        answer = { result(AuthStatus.SmsWasSent.code, cookie = null) }
        assertEquals(EmptyCookieException(AuthStatus.SmsWasSent.code), login().exceptionOrNull())
        answer = { result(AuthStatus.FailedAuth.code) }
        assertEquals(AuthStatus.FailedAuth, login().exceptionOrNull())
        answer = { result(77) }
        // 77 is not a known status, so it comes back as IncorrectAuthStatus(77).
        assertEquals(IncorrectAuthStatus(77), login().exceptionOrNull())
        answer = { result(AuthStatus.SuccessfulAuth.code, userType = User.UserType.CORPORATE) }
        assertTrue(login().exceptionOrNull() is NonPrivateUserException)
        // Checked once, after all five failed logins: none of them may have saved the session or
        // merged the cart.
        assertTrue(calls.none { it.startsWith("saveLoginResult") || it.startsWith("mergeCart") })
    }

    @Test
    fun `server errors become UnauthorizedException or field errors for the form`() {
        answer = { throw serviceError(401) }
        // A 401 becomes the UnauthorizedException object itself.
        assertEquals(UnauthorizedException, login().exceptionOrNull())
        answer = { throw serviceError(400, HeaderError(1, "ERROR", "bad phone", "phone"), HeaderError(2, "ERROR", "?", "nickname")) }
        val error = login().exceptionOrNull() as AuthorizationException
        // The exception message is the server error's message, "denied" from serviceError.
        assertEquals("denied", error.message)
        // Field names are mapped to form fields: "phone" to PHONE and the unrecognised "nickname"
        // to UNKNOWN, each keeping its header message.
        assertEquals(listOf(ValidationField.PHONE to "bad phone", ValidationField.UNKNOWN to "?"),
            error.validationErrors.map { it.errorLink to it.message })
    }

    /**
     * Only the HTTP code and the header errors vary, and "denied" is the message the tests expect
     * to see again.
     */
    private fun serviceError(httpCode: Int, vararg headerErrors: HeaderError) =
        ServiceException.ServerError(httpCode, 0, "denied", null, null, null, headerErrors.toList())

    /**
     * Builds a login answer for user 42 with the given status, cookie and user type, which is a
     * private user by default.
     */
    private fun result(status: Int, cookie: String? = null, userType: User.UserType = User.UserType.PRIVAT) = LoginResult(
        "Ivanova", null, null, cookie, null, "token", 42L, "Anna", null, "+79991234567", userType,
        null, null, null, status, null, null, null, null, "refresh"
    )
}
