package ru.pelvelor.eldo.di

import app.network.api.LoginApi
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.auth.UpdateUserInfoUseCase

/**
 * Stateless factory object; each invoke constructs a new UpdateUserInfoUseCase with LoginApi as
 * its only argument.
 */
object UpdateUserInfoUseCaseFactory : Function2<Scope, a, UpdateUserInfoUseCase> {
    override fun invoke(scope: Scope, parameters: a): UpdateUserInfoUseCase {
        return UpdateUserInfoUseCase(
            loginApi = scope.b(LoginApi::class, null, null)
        )
    }
}
