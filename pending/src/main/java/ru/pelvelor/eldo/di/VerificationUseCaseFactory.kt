package ru.pelvelor.eldo.di

import app.network.api.LoginApi
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.auth.VerificationUseCase

object VerificationUseCaseFactory : Function2<Scope, a, VerificationUseCase> {
    override fun invoke(scope: Scope, parameters: a): VerificationUseCase {
        // VerificationUseCase needs only LoginApi; LoginOperationFactory consumes the instance
        // built here.
        return VerificationUseCase(
            loginApi = scope.b(LoginApi::class, null, null)
        )
    }
}
