/*
 * Builds an UpdateUserInfoOperation from an UpdateUserInfoUseCase in the scope.
 * UpdateUserInfoUseCaseFactory in this package makes that use case from LoginApi.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.auth.UpdateUserInfoOperation
import ru.pelvelor.eldo.domain.usecase.auth.UpdateUserInfoUseCase

object UpdateUserInfoOperationFactory : Function2<Scope, a, UpdateUserInfoOperation> {
    override fun invoke(scope: Scope, parameters: a): UpdateUserInfoOperation {
        // The named argument binds the lookup to the updateUserInfoUseCase parameter regardless of
        // its position.
        return UpdateUserInfoOperation(
            updateUserInfoUseCase = scope.get(UpdateUserInfoUseCase::class, null, null)
        )
    }
}
