/*
 * Supplies Koin with a CreateNewWishListOperation whose three constructor arguments are each
 * looked up in the scope, the expected type coming from each parameter.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.CreateNewWishListOperation

object CreateNewWishListOperationFactory : Function2<Scope, DefinitionParameters, CreateNewWishListOperation> {

    override fun invoke(scope: Scope, params: DefinitionParameters) = CreateNewWishListOperation(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
