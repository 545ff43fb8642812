/*
 * Runs a verification query through LoginApi and maps the response status to either a returned
 * LoginResult or a thrown exception, so callers awaiting the Deferred see every non-success status
 * as a failure.
 */
package ru.pelvelor.eldo.domain.usecase.auth

import app.network.api.LoginApi
import ru.pelvelor.eldo.domain.exceptions.auth.AuthStatus
import ru.pelvelor.eldo.domain.exceptions.auth.IncorrectAuthStatus
import ru.pelvelor.eldo.domain.model.user.LoginResult
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class VerificationUseCase(
    private val authRepository: LoginApi
) : BaseDeferredUseCase<LoginResult, LoginOperation.LoginQuery.VerificationQuery>() {

    override suspend fun run(
        params: LoginOperation.LoginQuery.VerificationQuery?
    ): LoginResult {
        val request = params ?: throw IllegalArgumentException("Invalid params")
        val authResponse = authRepository.verification(request)
        // The status is matched against each AuthStatus code, and only the success code returns
        // the response.
        when (authResponse.status) {
            AuthStatus.SuccessfulAuth.code -> return authResponse
            AuthStatus.FailedAuth.code -> throw AuthStatus.FailedAuth
            // The SMS-sent case hands the request's phone and cookie back to the caller inside the
            // exception.
            AuthStatus.SmsWasSent.code -> {
                throw AuthStatus.SmsWasSent.SmsWasSentException(
                    phoneNumber = request.phone,
                    cookie = request.cookie
                )
            }
            else -> throw IncorrectAuthStatus(authResponse.status)
        }
    }

}
