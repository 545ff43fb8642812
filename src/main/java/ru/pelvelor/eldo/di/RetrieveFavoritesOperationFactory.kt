/*
 * Koin definition that creates a RetrieveFavoritesOperation, resolving all four constructor
 * arguments from the calling scope.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.RetrieveFavoritesOperation

internal object RetrieveFavoritesOperationFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // The four get() calls run left to right, and each resolves by the type its constructor
        // slot declares, so reordering those parameters needs no change here.
        return RetrieveFavoritesOperation(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
