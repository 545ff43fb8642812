/*
 * Asks LoginApi to resend an SMS code for the session cookie and maps the returned status. The
 * SMS-sent code returns normally, while failed auth, an unexpired timeout or an unknown code
 * throw.
 */
package ru.pelvelor.eldo.domain.usecase.auth

import app.network.api.LoginApi
import ru.pelvelor.eldo.domain.exceptions.ServiceException
import ru.pelvelor.eldo.domain.exceptions.auth.AuthStatus
import ru.pelvelor.eldo.domain.exceptions.auth.IncorrectAuthStatus
import ru.pelvelor.eldo.domain.exceptions.auth.UnauthorizedException
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class ResendSmsCodeUseCase(
    private val authRepository: LoginApi,
) : BaseDeferredUseCase<Unit, ResendSmsCodeUseCase.Params>() {

    /**
     * Rethrows every error. A ServiceException whose HTTP code equals UnauthorizedException.code
     * is replaced by the UnauthorizedException object, so callers can match one type.
     */
    override suspend fun onError(throwable: Throwable, params: Params?) {
        throw when (throwable) {
            is ServiceException -> when (throwable.httpCode) {
                UnauthorizedException.code -> UnauthorizedException
                else -> throwable
            }
            else -> throwable
        }
    }

    override suspend fun run(params: Params?) {
        if (params == null) throw IllegalArgumentException("Invalid params")
        when (val status: Int = authRepository.resendSmsCode(params.cookie)) {
            AuthStatus.SmsWasSent.code -> return
            AuthStatus.FailedAuth.code -> throw AuthStatus.FailedAuth
            AuthStatus.SmsTimeoutNotExpired.code -> throw AuthStatus.SmsTimeoutNotExpired
            else -> throw IncorrectAuthStatus(status = status)
        }
    }

    data class Params(
        val cookie: String,
        val phone: String,
    )
}
