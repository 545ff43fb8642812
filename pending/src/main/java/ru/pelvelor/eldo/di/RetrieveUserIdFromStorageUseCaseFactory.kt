package ru.pelvelor.eldo.di

import app.network.api.LoginApi
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUserIdFromStorageUseCase

object RetrieveUserIdFromStorageUseCaseFactory : Function2<Scope, a, RetrieveUserIdFromStorageUseCase> {
    override fun invoke(scope: Scope, parameters: a): RetrieveUserIdFromStorageUseCase {
        // Builds RetrieveUserIdFromStorageUseCase with LoginApi as its sole constructor argument,
        // one new instance per call.
        return RetrieveUserIdFromStorageUseCase(
            loginApi = scope.b(LoginApi::class, null, null)
        )
    }
}
