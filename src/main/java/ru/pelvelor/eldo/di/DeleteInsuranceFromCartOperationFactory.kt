/*
 * Builds a DeleteInsuranceFromCartOperation for Koin from two dependencies resolved in the given
 * scope, ignoring the definition parameters.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a

import org.koin.core.scope.Scope

import ru.pelvelor.eldo.domain.usecase.cart.DeleteInsuranceFromCartOperation

object DeleteInsuranceFromCartOperationFactory :
    Function2<Scope, a, DeleteInsuranceFromCartOperation> {
    override fun invoke(
        scope: Scope,
        parametersHolder: a
    ): DeleteInsuranceFromCartOperation {
        // Each get() infers its type from the matching constructor parameter, so both lookups
        // follow the constructor's own order.
        return DeleteInsuranceFromCartOperation(
            scope.get(),
            scope.get()
        )
    }
}
