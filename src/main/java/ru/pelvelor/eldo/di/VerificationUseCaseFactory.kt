/*
 * Builds a VerificationUseCase from the scope's LoginApi. LoginOperationFactory requests this type
 * as its third constructor argument.
 */
package ru.pelvelor.eldo.di

import app.network.api.LoginApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.auth.VerificationUseCase

object VerificationUseCaseFactory : Function2<Scope, a, VerificationUseCase> {
    override fun invoke(scope: Scope, parameters: a): VerificationUseCase {
        // If no LoginApi binding exists, Koin throws at this call.
        return VerificationUseCase(
            scope.get(LoginApi::class, null, null)
        )
    }
}
