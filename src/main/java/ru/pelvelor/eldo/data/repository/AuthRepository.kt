/*
 * Wraps the remote auth API and local storage behind the LoginApi operations. Each network call is
 * awaited and passed through checked, which unwraps the response body or throws QueryException
 * with the header's code and message; the result is then mapped to a LoginResult or a status.
 * Callers must pass a successful LoginResult to saveLoginResult, because isLoggedIn only reports
 * whether AuthStore holds a token. The user profile is cached in the database through
 * timedProductDao and read back by observeUser and retrieveUser, while logout clears both stores.
 */
package ru.pelvelor.eldo.data.repository

import app.analytics.bridge.ServiceBase
import app.api.AuthApi
import app.auth.model.CheckSmsCodeRequest
import app.auth.model.GetSmsCodeRequest
import app.auth.model.LoginRequest
import app.auth.model.RegistrationRequest
import app.auth.model.ResendSmsCodeRequest
import app.auth.model.VerificationRequest
import app.auth.model2.AuthStore
import app.datetime.format.DateFormats
import app.fapi.response.FapiResponse
import app.fapi.response.FapiResponse as ApiResult
import app.mapping.toLoginResult
import app.mapping.toUser
import app.network.api.LoginApi
import app.user.entity.UserEntity
import kotlinx.coroutines.flow.map
import ru.pelvelor.eldo.data.db.EldoAppDB
import ru.pelvelor.eldo.data.exceptions.QueryException
import ru.pelvelor.eldo.domain.exceptions.auth.UnauthorizedException
import ru.pelvelor.eldo.domain.model.user.LoginResult
import ru.pelvelor.eldo.domain.model.user.User
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation

class AuthRepository(
    private val authApi: AuthApi,
    private val userTokenProvider: AuthStore,
    private val elappDb: EldoAppDB,
) : ServiceBase(), LoginApi {

    /**
     * Yields only the status field of the checked body, so a missing body throws QueryException
     * instead of returning a status.
     */
    override suspend fun resendSmsCode(phone: String) =
        authApi.resendSmsCode(ResendSmsCodeRequest(phone)).await().checked().status

    /**
     * A null row maps to a null User, so the flow emits null while no user is stored.
     */
    override fun observeUser() =
        elappDb.timedProductDao.observeAll()
            .map { it?.toUser() }

    /**
     * Unwraps the body inline rather than through checked, so it also throws QueryException when a
     * body arrives but its code is null.
     */
    suspend fun getSmsCode(phone: String) =
        authApi.getSmsCode(GetSmsCodeRequest(phone)).await().let { response ->
            response.body?.code ?: throw QueryException(response.header?.code, response.header?.message)
        }

    /**
     * A missing birthday is sent as an empty string, not omitted; a present one is formatted with
     * the ISO date formatter.
     */
    override suspend fun verification(query: LoginOperation.LoginQuery.VerificationQuery) =
        authApi.verifyUser(
            VerificationRequest(
                birthday = query.birthday?.format(DateFormats.isoDateFormatter).orEmpty(),
                cookie = query.cookie,
                phone = query.phone,
                name = query.name,
                lastName = query.lastName,
                email = query.email
            )
        )
            .await()
            .checked()
            .toLoginResult()

    /**
     * The organization flag is "0" only for PRIVAT; any other user type sends "1".
     */
    override suspend fun registrate(registration: LoginOperation.LoginQuery.RegistrationQuery) =
        authApi.register(
            RegistrationRequest(
                email = registration.email,
                name = registration.name,
                lastName = registration.lastName,
                birthday = registration.birthday?.format(DateFormats.isoDateFormatter).orEmpty(),
                phone = registration.phone,
                password = registration.password,
                passwordConfirm = registration.passwordConfirm,
                hasBonusCard = registration.hasBonusCard,
                cardNumber = registration.cardNumber,
                cardPin = registration.cardPin,
                organization = if (registration.userType == User.UserType.PRIVAT) "0" else "1",
                cookie = registration.cookie
            )
        )
            .await()
            .checked()
            .toLoginResult()

    override fun saveLoginResult(loginResult: LoginResult) {
        // Both tokens are checked before anything is built, so a result lacking either one throws
        // UnauthorizedException and leaves the stored token unchanged.
        val accessToken = loginResult.accessToken ?: throw UnauthorizedException
        val refreshToken = loginResult.refreshToken ?: throw UnauthorizedException
        val token = AuthStore.Token(
            accessToken = accessToken,
            refreshToken = refreshToken,
            cardNumber = loginResult.cardNumber,
            crmId = loginResult.crmId
        )
        // Once this is set, isLoggedIn returns true until logout clears it.
        userTokenProvider.setToken(token)
    }

    override suspend fun logout() {
        // The cached user row is cleared first, then the tokens; if the database clear throws, the
        // tokens stay stored.
        elappDb.timedProductDao.clear()
        userTokenProvider.clear()
    }

    override suspend fun checkSmsCode(query: LoginOperation.LoginQuery.CheckSmsCodeQuery) =
        authApi.checkSmsCode(
            request = CheckSmsCodeRequest(
                phone = query.phone,
                code = query.code,
                cookie = query.cookie
            )
        )
            .await()
            .checked()
            .toLoginResult()

    /**
     * Only checks that a token exists; it is not validated against the server.
     */
    override fun isLoggedIn() = userTokenProvider.token != null

    override suspend fun updateUser(user: User) {
        // Fields are passed by position, so their order must follow the UserEntity constructor;
        // the leading 0 is fixed for every insert.
        elappDb.timedProductDao.insert(
            UserEntity(
                0,
                user.crmId,
                user.firstName,
                user.lastName,
                user.chargePercent,
                user.level,
                user.userType,
                user.authType,
                user.userId,
                user.mobilePhone,
                user.cardNumber,
                user.birthday,
                user.email
            )
        )
    }

    /**
     * An email login sends login and password, while a phone login sends the login with a null
     * password.
     */
    override suspend fun login(query: LoginOperation.LoginQuery.LoginCredentialsQuery): LoginResult =
        authApi.login(
            when (query) {
                is LoginOperation.LoginQuery.LoginCredentialsQuery.EmailLogin -> LoginRequest(
                    query.login,
                    query.password
                )
                is LoginOperation.LoginQuery.LoginCredentialsQuery.PhoneLogin -> LoginRequest(query.login, null)
            }
        )
            .await()
            .checked()
            .toLoginResult()

    /**
     * Returns null when the table has no row.
     */
    override suspend fun retrieveUser() =
        elappDb.timedProductDao.select()?.toUser()

    // Returns the response body or throws the error reported in the response header.
    private fun <T> ApiResult<T>.checked(): T =
        body ?: throw QueryException(header?.code, header?.message)
}
