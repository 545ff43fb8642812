/*
 * Constructs an EditWishListUseCase whose two dependencies Koin resolves from the scope, choosing
 * each definition by constructor parameter type.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.EditWishListUseCase

object EditWishListUseCaseFactory : Function2<Scope, DefinitionParameters, EditWishListUseCase> {

    override fun invoke(scope: Scope, params: DefinitionParameters) = EditWishListUseCase(
        scope.get(),
        scope.get(),
    )
}
