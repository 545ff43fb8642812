/*
 * Builds an EditWishListOperation for Koin, filling its three constructor parameters by looking
 * each type up in the scope.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.EditWishListOperation

object EditWishListOperationFactory : Function2<Scope, DefinitionParameters, EditWishListOperation> {

    override fun invoke(scope: Scope, params: DefinitionParameters) = EditWishListOperation(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
