/*
 * Koin factory function creating an UpdateUserInfoUseCase over LoginApi.
 * UpdateUserInfoOperationFactory requests this use case.
 */
package ru.pelvelor.eldo.di

import app.network.api.LoginApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.auth.UpdateUserInfoUseCase

object UpdateUserInfoUseCaseFactory : Function2<Scope, a, UpdateUserInfoUseCase> {
    override fun invoke(scope: Scope, parameters: a): UpdateUserInfoUseCase {
        // Definition parameters are not read, and the LoginApi lookup carries no qualifier.
        return UpdateUserInfoUseCase(
            scope.get(LoginApi::class, null, null)
        )
    }
}
