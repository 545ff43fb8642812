/*
 * Supplies a new EditWishListItemOperation, resolving each of its three constructor arguments from
 * the Koin scope using the parameter's declared type.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.EditWishListItemOperation

object EditWishListItemOperationFactory : Function2<Scope, DefinitionParameters, EditWishListItemOperation> {

    override fun invoke(scope: Scope, params: DefinitionParameters) = EditWishListItemOperation(
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
