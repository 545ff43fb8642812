/*
 * Supplies Koin with a CheckSmsCodeUseCase wired to LoginApi. This is the same type that
 * LoginOperationFactory requests as one of its dependencies.
 */
package ru.pelvelor.eldo.di

import app.network.api.LoginApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.auth.CheckSmsCodeUseCase

object CheckSmsCodeUseCaseFactory : Function2<Scope, a, CheckSmsCodeUseCase> {
    override fun invoke(scope: Scope, parameters: a): CheckSmsCodeUseCase {
        // The parameters argument is never read.
        return CheckSmsCodeUseCase(
            scope.get(LoginApi::class, null, null)
        )
    }
}
