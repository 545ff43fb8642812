package ru.pelvelor.eldo.di

import app.network.api.LoginApi
import app.auth.usecase.AuthFlowUseCase
import n1.a.b.i.a
import org.koin.core.scope.Scope

object AuthFlowUseCaseFactory : Function2<Scope, a, AuthFlowUseCase> {
    override fun invoke(scope: Scope, parameters: a): AuthFlowUseCase {
        // A new AuthFlowUseCase is constructed on every invoke, with only LoginApi supplied.
        return AuthFlowUseCase(
            loginApi = scope.b(LoginApi::class, null, null)
        )
    }
}
