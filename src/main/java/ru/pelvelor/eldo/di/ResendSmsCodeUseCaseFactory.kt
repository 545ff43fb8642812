/*
 * Builds a ResendSmsCodeUseCase whose sole dependency, LoginApi, comes from the scope that Koin
 * passes in.
 */
package ru.pelvelor.eldo.di

import app.network.api.LoginApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.auth.ResendSmsCodeUseCase

object ResendSmsCodeUseCaseFactory : Function2<Scope, a, ResendSmsCodeUseCase> {
    override fun invoke(scope: Scope, parameters: a): ResendSmsCodeUseCase {
        // A null qualifier and null parameters select the default LoginApi definition.
        return ResendSmsCodeUseCase(
            scope.get(LoginApi::class, null, null)
        )
    }
}
