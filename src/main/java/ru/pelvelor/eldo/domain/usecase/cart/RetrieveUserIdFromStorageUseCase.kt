/*
 * Reads the id of the stored user from LoginApi, needing no input.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.network.api.LoginApi
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class RetrieveUserIdFromStorageUseCase(
    private val authRepository: LoginApi,
) : BaseDeferredUseCase<Long?, Unit>() {

    /**
     * Params are ignored; null when retrieveUser returns null.
     */
    override suspend fun run(params: Unit?): Long? {
        return authRepository.retrieveUser()?.userId
    }
}
