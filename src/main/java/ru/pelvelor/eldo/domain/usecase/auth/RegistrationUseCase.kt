/*
 * Registers a user through LoginApi and maps the status code. Success returns the LoginResult,
 * failed auth throws AuthStatus.FailedAuth, and any other code throws IncorrectAuthStatus. Unlike
 * login, SMS and verification codes are not handled here and fall to the else branch.
 */
package ru.pelvelor.eldo.domain.usecase.auth

import app.network.api.LoginApi
import ru.pelvelor.eldo.domain.exceptions.auth.AuthStatus
import ru.pelvelor.eldo.domain.exceptions.auth.IncorrectAuthStatus
import ru.pelvelor.eldo.domain.model.user.LoginResult
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class RegistrationUseCase(
    private val authRepository: LoginApi,
) : BaseDeferredUseCase<LoginResult, LoginOperation.LoginQuery.RegistrationQuery>() {

    override suspend fun run(params: LoginOperation.LoginQuery.RegistrationQuery?): LoginResult {
        if (params == null) throw IllegalArgumentException("Invalid params")
        val result = authRepository.registrate(params)
        when (result.status) {
            AuthStatus.SuccessfulAuth.code -> return result
            AuthStatus.FailedAuth.code -> throw AuthStatus.FailedAuth
            else -> throw IncorrectAuthStatus(status = result.status)
        }
    }
}
