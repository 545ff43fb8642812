package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.RetrievePositionalStoresOperation

object RetrievePositionalStoresOperationFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Only retrieveStoreObjectsOperation must resolve at construction; a missing product details
        // definition fails only when the provider is called.
        return RetrievePositionalStoresOperation(
            scope.get(),
            // resolved lazily, on each call of the provider
            retrieveProductDetailsOperationProvider = { scope.get() }
        )
    }
}
