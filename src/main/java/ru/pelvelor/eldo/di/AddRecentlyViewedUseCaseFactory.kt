/*
 * Koin definition that creates an AddRecentlyViewedUseCase from a single dependency resolved in
 * the calling scope.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.catalog.recentlyviewed.AddRecentlyViewedUseCase

internal object AddRecentlyViewedUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // The dependency type is inferred from the constructor parameter, so changing that
        // parameter changes what is looked up.
        return AddRecentlyViewedUseCase(
            scope.get()
        )
    }
}
