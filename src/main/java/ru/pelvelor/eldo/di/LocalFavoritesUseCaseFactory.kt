/*
 * Provides Koin with a LocalFavoritesUseCase built around one dependency, which is resolved from
 * the scope by its declared type.
 */
package ru.pelvelor.eldo.di

import app.favorites.usecase.LocalFavoritesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocalFavoritesUseCaseFactory : Function2<Scope, DefinitionParameters, LocalFavoritesUseCase> {

    override fun invoke(scope: Scope, params: DefinitionParameters) = LocalFavoritesUseCase(
        scope.get()
    )
}
