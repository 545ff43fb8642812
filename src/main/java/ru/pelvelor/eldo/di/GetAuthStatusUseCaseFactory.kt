/*
 * Builds a GetAuthStatusUseCase over LoginApi each time Koin calls this function with a scope.
 */
package ru.pelvelor.eldo.di

import app.network.api.LoginApi
import app.cart.usecase.GetAuthStatusUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope

object GetAuthStatusUseCaseFactory : Function2<Scope, a, GetAuthStatusUseCase> {
    override fun invoke(scope: Scope, parameters: a): GetAuthStatusUseCase {
        // Only the unqualified LoginApi definition is looked up.
        return GetAuthStatusUseCase(
            scope.get(LoginApi::class, null, null)
        )
    }
}
