package ru.pelvelor.eldo.di

import app.network.api.CartApi
import app.network.api.LoginApi
import app.secure.usecase.UserSessionUseCase
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.auth.CheckSmsCodeUseCase
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation
import ru.pelvelor.eldo.domain.usecase.auth.LoginUseCase
import ru.pelvelor.eldo.domain.usecase.auth.RegistrationUseCase
import ru.pelvelor.eldo.domain.usecase.auth.UpdateUserInfoOperation
import ru.pelvelor.eldo.domain.usecase.auth.VerificationUseCase
import ru.pelvelor.eldo.domain.usecase.cart.MergeCartOperation

object LoginOperationFactory : Function2<Scope, a, LoginOperation> {
    override fun invoke(scope: Scope, parameters: a): LoginOperation {
        // Arguments are named, so their order need not match the constructor's. LoginApi and
        // CartApi are passed directly and also sit behind the use cases listed before them, so
        // changing either type affects several paths.
        return LoginOperation(
            loginUseCase = scope.b(LoginUseCase::class, null, null),
            registrationUseCase = scope.b(RegistrationUseCase::class, null, null),
            verificationUseCase = scope.b(VerificationUseCase::class, null, null),
            checkSmsCodeUseCase = scope.b(CheckSmsCodeUseCase::class, null, null),
            userSessionUseCase = scope.b(UserSessionUseCase::class, null, null),
            updateUserInfoOperation = scope.b(UpdateUserInfoOperation::class, null, null),
            mergeCartOperation = scope.b(MergeCartOperation::class, null, null),
            loginApi = scope.b(LoginApi::class, null, null),
            cartApi = scope.b(CartApi::class, null, null),
        )
    }
}
