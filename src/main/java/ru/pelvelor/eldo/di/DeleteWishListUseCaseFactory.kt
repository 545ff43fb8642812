/*
 * Creates a DeleteWishListUseCase for Koin from two scope lookups; if a required type has no
 * definition, Koin throws here.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.DeleteWishListUseCase

object DeleteWishListUseCaseFactory : Function2<Scope, DefinitionParameters, DeleteWishListUseCase> {

    override fun invoke(scope: Scope, params: DefinitionParameters) = DeleteWishListUseCase(
        scope.get(),
        scope.get(),
    )
}
