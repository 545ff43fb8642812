/*
 * Signs a user in through one of four flows (credentials, registration, verification or SMS code
 * check), chosen by the query subtype. run awaits the matching use case, builds a User from the
 * LoginResult, rejects users who are not PRIVAT, and only then calls loginActions. loginActions
 * saves the result, sets the session user, merges the cart, updates user info and clears the cart
 * id, in that order. onError turns a ServiceException into an unauthorized or validation error and
 * rethrows anything else unchanged.
 */
package ru.pelvelor.eldo.domain.usecase.auth

import app.network.api.CartApi
import app.network.api.LoginApi
import app.secure.usecase.UserSessionUseCase
import app.mapping.formatToDate
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase
import ru.pelvelor.eldo.extensions.asyncInvoke
import kotlinx.coroutines.CoroutineScope
import org.threeten.bp.LocalDate
import ru.pelvelor.eldo.domain.exceptions.ServiceException
import ru.pelvelor.eldo.domain.exceptions.auth.AuthorizationException
import ru.pelvelor.eldo.domain.exceptions.auth.NonPrivateUserException
import ru.pelvelor.eldo.domain.exceptions.auth.UnauthorizedException
import ru.pelvelor.eldo.domain.model.user.LoginResult
import ru.pelvelor.eldo.domain.model.user.User
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation
import ru.pelvelor.eldo.domain.usecase.cart.MergeCartOperation

class LoginOperation(
    val authUseCase: LoginUseCase,
    val registrationUseCase: RegistrationUseCase,
    val verificationUseCase: VerificationUseCase,
    val checkSmsCodeUseCase: CheckSmsCodeUseCase,
    val setUserForSecureSdkUseCase: UserSessionUseCase,
    val updateUserInfoOperation: UpdateUserInfoOperation,
    val mergeCartOperation: MergeCartOperation,
    val authRepository: LoginApi,
    val cartRepository: CartApi
) : BaseDeferredOperation<LoginResult, LoginOperation.LoginQuery>() {
    /**
     * Returns Nothing because every branch throws. A ServiceException whose httpCode equals
     * UnauthorizedException.code becomes the UnauthorizedException object, any other code becomes
     * AuthorizationException, and a non-service error is rethrown as it is.
     */
    override suspend fun onError(
        source: CoroutineScope,
        error: Throwable,
        params: LoginQuery?
    ): Nothing {
        if (error is ServiceException) {
            when (error.httpCode) {
                UnauthorizedException.code -> throw UnauthorizedException
                else -> {
                    // Each header error's errorLink is matched to a ValidationField by fieldName.
                    // A link with no match falls back to UNKNOWN, so its message is still kept. A
                    // null headerErrors gives an empty list.
                    throw AuthorizationException(
                        message = error.mes,
                        validationErrors = error
                            .headerErrors
                            ?.map { headerError ->
                                val field = AuthorizationException
                                    .ValidationError
                                    .ValidationField
                                    .values()
                                    .firstOrNull { field -> field.fieldName == headerError.errorLink }
                                    ?: AuthorizationException.ValidationError.ValidationField.UNKNOWN
                                AuthorizationException.ValidationError(
                                    errorLink = field,
                                    message = headerError.errorMessage
                                )
                            }
                            .orEmpty()
                    )
                }
            }
        } else {
            throw error
        }
    }

    /**
     * Each step is awaited before the next starts. The session gets the user id before the cart
     * merge and the user info update run.
     */
    suspend fun loginActions(
        source: CoroutineScope,
        user: User,
        loginResult: LoginResult
    ) {
		authRepository.saveLoginResult(loginResult)
        setUserForSecureSdkUseCase.asyncInvoke(source, UserSessionUseCase.Params(user.userId)).await()
        // runCatching wraps await, so a failed cart merge is swallowed and the remaining login
        // steps still run.
        mergeCartOperation.asyncInvoke(source).runCatching { await() }

        updateUserInfoOperation.asyncInvoke(source, user).await()
        // The stored cart id is cleared only after the merge and the user update have finished.
        cartRepository.setCartId(null)
    }

    override suspend fun run(
        source: CoroutineScope,
        params: LoginQuery?
    ): LoginResult {
        // LoginCredentialsQuery covers both EmailLogin and PhoneLogin. A null params reaches the
        // else branch and throws IllegalArgumentException before any remote call is made.
        val useCase = when (params) {
            is LoginQuery.LoginCredentialsQuery ->
                authUseCase
            is LoginQuery.RegistrationQuery ->
                registrationUseCase
            is LoginQuery.VerificationQuery ->
                verificationUseCase
            is LoginQuery.CheckSmsCodeQuery ->
                checkSmsCodeUseCase
            else ->
                throw IllegalArgumentException("Invalid login type")
        }
        // The when branches yield different use case types, so the result is cast to a common
        // BaseDeferredUseCase type in order to pass params as a plain LoginQuery.
        @Suppress("UNCHECKED_CAST")
        val loginResult = (useCase as BaseDeferredUseCase<LoginResult, LoginQuery>).asyncInvoke(source, params).await()

        // A missing userId becomes 0 and a missing firstName becomes an empty string. The birthday
        // is converted only when it is present.
        val user = User(
            crmId = loginResult.crmId,
            firstName = loginResult.firstName.orEmpty(),
            lastName = loginResult.lastName,
            chargePercent = loginResult.chargePercent,
            level = loginResult.level,
            userType = loginResult.userType,
            authType = loginResult.authType,
            userId = loginResult.userId ?: 0,
            mobilePhone = loginResult.mobilePhone,
            cardNumber = loginResult.cardNumber,
            birthday = loginResult.birthday?.formatToDate(),
            email = loginResult.email
        )

        // This check runs after the remote call succeeds but before loginActions. For a non-PRIVAT
        // user nothing is saved and no session user is set.
        if (user.userType != User.UserType.PRIVAT) {
            throw NonPrivateUserException("NonPrivateUserException")
        }

        loginActions(source, user, loginResult)

        return loginResult
    }

    /**
     * Each subtype selects one use case in run; the subtype is the only thing that decides which
     * flow runs.
     */
    sealed class LoginQuery {
        sealed class LoginCredentialsQuery : LoginQuery() {
            abstract val login: String

            data class EmailLogin(
                override val login: String,
                val password: String
            ) : LoginCredentialsQuery()

            /**
             * Carries only the login, with no password, unlike EmailLogin.
             */
            data class PhoneLogin(
                override val login: String
            ) : LoginCredentialsQuery()
        }

        data class VerificationQuery(
            val birthday: LocalDate?,
            val cookie: String,
            val phone: String,
            val name: String,
            val lastName: String,
            val email: String
        ) : LoginQuery()

        /**
         * Also carries a cookie, as VerificationQuery and RegistrationQuery do.
         */
        data class CheckSmsCodeQuery(
            val phone: String,
            val code: String,
            val cookie: String
        ) : LoginQuery()

        /**
         * cardNumber and cardPin are nullable alongside hasBonusCard. userType is also sent,
         * though run rejects any result whose type is not PRIVAT.
         */
        data class RegistrationQuery(
            val email: String,
            val name: String,
            val lastName: String,
            val birthday: LocalDate?,
            val phone: String,
            val password: String,
            val passwordConfirm: String,
            val hasBonusCard: Boolean,
            val cardNumber: String?,
            val cardPin: String?,
            val userType: User.UserType,
            val cookie: String
        ) : LoginQuery()

    }
}
