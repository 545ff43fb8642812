/*
 * Koin definition that creates a RetrieveWishListOperation, taking all four constructor arguments
 * from the scope passed to invoke.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.RetrieveWishListOperation

internal object RetrieveWishListOperationFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // Each argument is resolved by its inferred type, in constructor order, before the
        // operation is built.
        return RetrieveWishListOperation(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
