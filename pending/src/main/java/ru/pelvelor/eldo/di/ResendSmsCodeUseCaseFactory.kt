package ru.pelvelor.eldo.di

import app.network.api.LoginApi
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.auth.ResendSmsCodeUseCase

object ResendSmsCodeUseCaseFactory : Function2<Scope, a, ResendSmsCodeUseCase> {
    override fun invoke(scope: Scope, parameters: a): ResendSmsCodeUseCase {
        // Constructs ResendSmsCodeUseCase anew on each call, passing LoginApi as its sole
        // argument.
        return ResendSmsCodeUseCase(
            loginApi = scope.b(LoginApi::class, null, null)
        )
    }
}
