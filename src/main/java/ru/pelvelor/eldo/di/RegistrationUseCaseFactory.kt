/*
 * Koin factory function creating a RegistrationUseCase over LoginApi. LoginOperationFactory
 * requests this use case.
 */
package ru.pelvelor.eldo.di

import app.network.api.LoginApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.auth.RegistrationUseCase

object RegistrationUseCaseFactory : Function2<Scope, a, RegistrationUseCase> {
    override fun invoke(scope: Scope, parameters: a): RegistrationUseCase {
        // Definition parameters are not forwarded, and the lookup is unqualified.
        return RegistrationUseCase(
            scope.get(LoginApi::class, null, null)
        )
    }
}
