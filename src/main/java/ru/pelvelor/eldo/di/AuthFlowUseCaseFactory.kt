/*
 * Creates an AuthFlowUseCase when Koin resolves it, taking its only dependency, LoginApi, from the
 * resolving scope.
 */
package ru.pelvelor.eldo.di

import app.network.api.LoginApi
import app.auth.usecase.AuthFlowUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope

object AuthFlowUseCaseFactory : Function2<Scope, a, AuthFlowUseCase> {
    override fun invoke(scope: Scope, parameters: a): AuthFlowUseCase {
        // Definition parameters are ignored, and the LoginApi lookup has no qualifier.
        return AuthFlowUseCase(
            scope.get(LoginApi::class, null, null)
        )
    }
}
