/*
 * Builds a RetrieveUserIdFromStorageUseCase when Koin invokes this function, handing it the
 * scope's default LoginApi.
 */
package ru.pelvelor.eldo.di

import app.network.api.LoginApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUserIdFromStorageUseCase

object RetrieveUserIdFromStorageUseCaseFactory : Function2<Scope, a, RetrieveUserIdFromStorageUseCase> {
    override fun invoke(scope: Scope, parameters: a): RetrieveUserIdFromStorageUseCase {
        // Nothing is read from the definition parameters, so callers cannot supply a different
        // LoginApi instance through them.
        return RetrieveUserIdFromStorageUseCase(
            scope.get(LoginApi::class, null, null)
        )
    }
}
