package ru.pelvelor.eldo.di

import app.network.api.LoginApi
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.auth.CheckSmsCodeUseCase

object CheckSmsCodeUseCaseFactory : Function2<Scope, a, CheckSmsCodeUseCase> {
    override fun invoke(scope: Scope, parameters: a): CheckSmsCodeUseCase {
        // LoginOperationFactory also takes CheckSmsCodeUseCase, so a constructor change here
        // reaches login.
        return CheckSmsCodeUseCase(
            loginApi = scope.b(LoginApi::class, null, null)
        )
    }
}
