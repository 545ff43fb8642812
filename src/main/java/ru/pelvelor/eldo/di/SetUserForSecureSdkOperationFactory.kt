/*
 * Builds SetUserForSecureSdkOperation from the scope's GetAuthStatusUseCase and
 * UserSessionUseCase; the latter is produced by UserSessionUseCaseFactory from FraudSdkApi, so
 * that API must also be registered.
 */
package ru.pelvelor.eldo.di

import app.cart.usecase.GetAuthStatusUseCase
import app.secure.usecase.UserSessionUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.secure.SetUserForSecureSdkOperation

object SetUserForSecureSdkOperationFactory : Function2<Scope, DefinitionParameters, SetUserForSecureSdkOperation> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SetUserForSecureSdkOperation {
        return SetUserForSecureSdkOperation(
            p1.get<GetAuthStatusUseCase>(),
            p1.get<UserSessionUseCase>()
        )
    }
}
