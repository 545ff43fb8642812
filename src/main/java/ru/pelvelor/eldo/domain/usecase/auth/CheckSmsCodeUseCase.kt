/*
 * Checks an SMS login code through the login API and turns the returned status code into an
 * outcome. The SuccessfulAuth code returns the result. Every other known code is thrown as its
 * matching AuthStatus, and an unrecognised code becomes IncorrectAuthStatus.
 */
package ru.pelvelor.eldo.domain.usecase.auth

import app.network.api.LoginApi
import ru.pelvelor.eldo.domain.exceptions.auth.AuthStatus.AnotherWayAuthRequired
import ru.pelvelor.eldo.domain.exceptions.auth.AuthStatus.FailedAuth
import ru.pelvelor.eldo.domain.exceptions.auth.AuthStatus.InvalidSmsCode
import ru.pelvelor.eldo.domain.exceptions.auth.AuthStatus.RegistrationRequired
import ru.pelvelor.eldo.domain.exceptions.auth.AuthStatus.SuccessfulAuth
import ru.pelvelor.eldo.domain.exceptions.auth.AuthStatus.VerificationRequired
import ru.pelvelor.eldo.domain.exceptions.auth.IncorrectAuthStatus
import ru.pelvelor.eldo.domain.model.user.LoginResult
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class CheckSmsCodeUseCase(
    private val authRepository: LoginApi,
) : BaseDeferredUseCase<LoginResult, LoginOperation.LoginQuery.CheckSmsCodeQuery>() {

    public override suspend fun run(params: LoginOperation.LoginQuery.CheckSmsCodeQuery?): LoginResult {
        params ?: throw IllegalArgumentException("Invalid params")

        val result = authRepository.checkSmsCode(params)

        // Kotlin's when tries the branches from top to bottom and runs only the first one whose
        // code equals the status.
        when (result.status) {
            SuccessfulAuth.code -> {
            }

            FailedAuth.code -> {
                throw FailedAuth
            }

            VerificationRequired.code ->  {
                // This is the only branch that carries data: the API result and the query's cookie
                // go into the exception, so whoever catches it receives both.
                throw VerificationRequired.VerificationNeededException(result, params.cookie)
            }

            AnotherWayAuthRequired.code -> {
                throw AnotherWayAuthRequired
            }

            RegistrationRequired.code -> {
                throw RegistrationRequired
            }

            InvalidSmsCode.code -> {
                throw InvalidSmsCode
            }

            else ->  {
                // The unmatched status value is kept inside the exception.
                throw IncorrectAuthStatus(result.status)
            }
        }

        // Reached only from the SuccessfulAuth branch, because every other branch throws.
        return result
    }
}
