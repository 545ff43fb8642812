/*
 * Koin factory function that constructs a SessionCookieUseCase around the LoginApi resolved from
 * the invoking scope.
 */
package ru.pelvelor.eldo.di

import app.network.api.LoginApi
import app.auth.usecase.SessionCookieUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope

object SessionCookieUseCaseFactory : Function2<Scope, a, SessionCookieUseCase> {
    override fun invoke(scope: Scope, parameters: a): SessionCookieUseCase {
        // Parameters are ignored, and only the default binding is used.
        return SessionCookieUseCase(
            scope.get(LoginApi::class, null, null)
        )
    }
}
