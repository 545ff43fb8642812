/*
 * Koin definition that creates a RetrieveFavoritesUseCase from two dependencies resolved in the
 * calling scope.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.RetrieveFavoritesUseCase

internal object RetrieveFavoritesUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // Both get() calls infer their types from the constructor parameters they fill.
        return RetrieveFavoritesUseCase(
            scope.get(),
            scope.get()
        )
    }
}
