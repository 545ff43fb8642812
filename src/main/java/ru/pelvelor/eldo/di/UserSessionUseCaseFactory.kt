/*
 * Koin definition for UserSessionUseCase wrapping the scope's FraudSdkApi;
 * SetUserForSecureSdkOperationFactory resolves this use case as its second dependency.
 */
package ru.pelvelor.eldo.di

import app.network.api.FraudSdkApi
import app.secure.usecase.UserSessionUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserSessionUseCaseFactory : Function2<Scope, DefinitionParameters, UserSessionUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): UserSessionUseCase {
        return UserSessionUseCase(
            p1.get<FraudSdkApi>()
        )
    }
}
