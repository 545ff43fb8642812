/*
 * Signs a user in with credentials through LoginApi and turns the returned status code into either
 * the LoginResult or a thrown exception. Only the success code returns. The SMS-sent and
 * verification-required codes are raised as exceptions that carry the cookie for the next step, so
 * callers branch on the exception type. A null query throws IllegalArgumentException before any
 * request is made.
 */
package ru.pelvelor.eldo.domain.usecase.auth

import app.network.api.LoginApi
import ru.pelvelor.eldo.domain.exceptions.auth.AuthStatus
import ru.pelvelor.eldo.domain.exceptions.auth.EmptyCookieException
import ru.pelvelor.eldo.domain.exceptions.auth.IncorrectAuthStatus
import ru.pelvelor.eldo.domain.model.user.LoginResult
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class LoginUseCase(
    private val authRepository: LoginApi,
) : BaseDeferredUseCase<LoginResult, LoginOperation.LoginQuery.LoginCredentialsQuery>() {

    override suspend fun run(params: LoginOperation.LoginQuery.LoginCredentialsQuery?): LoginResult {
        if (params == null) throw IllegalArgumentException("Invalid params")
        val result = authRepository.login(params)
        when (result.status) {
            AuthStatus.SuccessfulAuth.code -> return result
            AuthStatus.FailedAuth.code -> throw AuthStatus.FailedAuth
            // An SMS or verification status with no cookie cannot continue, so it throws
            // EmptyCookieException instead. The phone number passed on is the login from the
            // query.
            AuthStatus.SmsWasSent.code -> {
                result.cookie?.let {
                    throw AuthStatus.SmsWasSent.SmsWasSentException(
                        phoneNumber = params.login,
                        cookie = it,
                    )
                } ?: throw EmptyCookieException(status = result.status)
            }
            AuthStatus.VerificationRequired.code -> {
                result.cookie?.let {
                    throw AuthStatus.VerificationRequired.VerificationNeededException(
                        loginResult = result,
                        cookie = it,
                    )
                } ?: throw EmptyCookieException(status = result.status)
            }
            else -> throw IncorrectAuthStatus(status = result.status)
        }
    }
}
