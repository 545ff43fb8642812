/*
 * Builds a DeleteWishListOperation by resolving its three constructor dependencies from the Koin
 * scope, in order, each by declared type.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.DeleteWishListOperation

object DeleteWishListOperationFactory : Function2<Scope, DefinitionParameters, DeleteWishListOperation> {

    override fun invoke(scope: Scope, params: DefinitionParameters) = DeleteWishListOperation(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
