/*
 * Sends an updated User to LoginApi.updateUser as a deferred use case whose result is Unit.
 */
package ru.pelvelor.eldo.domain.usecase.auth

import app.network.api.LoginApi
import ru.pelvelor.eldo.domain.model.user.User
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class UpdateUserInfoUseCase(
    private val authRepository: LoginApi
) : BaseDeferredUseCase<Unit, User>() {

    override suspend fun run(
        params: User?
    ) {
        // A null User fails here, and the exception goes through onError, so by default the
        // Deferred completes with it.
        val user = params ?: throw IllegalArgumentException("Invalid params")
        authRepository.updateUser(user)
    }

}
