/*
 * Constructs a CreateNewWishListUseCase from two scope lookups; Koin infers which definition to
 * fetch from each constructor parameter's declared type.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.CreateNewWishListUseCase

object CreateNewWishListUseCaseFactory : Function2<Scope, DefinitionParameters, CreateNewWishListUseCase> {

    override fun invoke(scope: Scope, params: DefinitionParameters) = CreateNewWishListUseCase(
        scope.get(),
        scope.get(),
    )
}
