/*
 * Builds a ChangeHandoverTypeOperation from a GetCartUseCase and a ChangeHandoverTypeUseCase, both
 * resolved from the calling Koin scope. Factories elsewhere in this package build each of those
 * from CartApi.
 */
package ru.pelvelor.eldo.di

import app.cart.usecase.ChangeHandoverTypeUseCase
import app.cart.usecase.GetCartUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.ChangeHandoverTypeOperation

object ChangeHandoverTypeOperationFactory :
    Function2<Scope, a, ChangeHandoverTypeOperation> {
    override fun invoke(scope: Scope, parameters: a): ChangeHandoverTypeOperation {
        // Lookups run left to right, so GetCartUseCase is resolved before
        // ChangeHandoverTypeUseCase.
        return ChangeHandoverTypeOperation(
            scope.get(GetCartUseCase::class, null, null),
            scope.get(ChangeHandoverTypeUseCase::class, null, null)
        )
    }
}
