/*
 * Calls logout on LoginApi and then clears favorites through FavoritesApi. If logout throws,
 * favorites stay untouched.
 */
package ru.pelvelor.eldo.domain.usecase.auth

import app.network.api.FavoritesApi
import app.network.api.LoginApi
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class LogoutUseCase(
    private val authRepository: LoginApi,
    private val favLocalRepository: FavoritesApi,
) : BaseDeferredUseCase<Unit, Unit>() {

    override suspend fun run(params: Unit?) {
        authRepository.logout()
        favLocalRepository.clearFavorites()
    }
}
