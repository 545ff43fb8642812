/*
 * Builds a RetrieveDetailedStoresOperation from the positional-stores and store-details
 * operations, both resolved from the Koin scope; named arguments keep each resolution bound to its
 * parameter regardless of order.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveDetailedStoresOperation

object RetrieveDetailedStoresOperationFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return RetrieveDetailedStoresOperation(
            retrievePositionalStoresOperation = scope.get(),
            retrieveStoreDetailsOperation = scope.get(),
        )
    }
}
