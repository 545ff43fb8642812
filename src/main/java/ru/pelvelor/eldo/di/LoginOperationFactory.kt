/*
 * Assembles a LoginOperation from nine scope lookups: six use cases and operations, a
 * MergeCartOperation, and LoginApi and CartApi themselves. Several of these inputs, including
 * RegistrationUseCase, VerificationUseCase, CheckSmsCodeUseCase and UpdateUserInfoOperation, are
 * also built by factories in this package. The definition parameters are not used.
 */
package ru.pelvelor.eldo.di

import app.network.api.CartApi
import app.network.api.LoginApi
import app.secure.usecase.UserSessionUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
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
        // Arguments are positional and are evaluated left to right. If any of the nine lookups has
        // no definition, Koin throws and no LoginOperation is created.
        return LoginOperation(
            scope.get(LoginUseCase::class, null, null),
            scope.get(RegistrationUseCase::class, null, null),
            scope.get(VerificationUseCase::class, null, null),
            scope.get(CheckSmsCodeUseCase::class, null, null),
            scope.get(UserSessionUseCase::class, null, null),
            scope.get(UpdateUserInfoOperation::class, null, null),
            scope.get(MergeCartOperation::class, null, null),
            scope.get(LoginApi::class, null, null),
            scope.get(CartApi::class, null, null),
        )
    }
}
