/*
 * Builds a RetrieveAndSaveListingSearchResultOperation from two dependencies resolved in the Koin
 * scope; both are fetched eagerly, so each must already be resolvable whenever Koin invokes this
 * factory.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.catalog.searchresult.RetrieveAndSaveListingSearchResultOperation

object RetrieveAndSaveListingSearchResultOperationFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return RetrieveAndSaveListingSearchResultOperation(
            scope.get(),
            scope.get(),
        )
    }
}
