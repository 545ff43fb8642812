/*
 * Koin definition that creates a RemoveCompareItemsUseCase, resolving its one constructor
 * dependency from the scope passed to invoke.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.compare.RemoveCompareItemsUseCase

internal object RemoveCompareItemsUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // A new use case is built on every invoke.
        return RemoveCompareItemsUseCase(
            scope.get()
        )
    }
}
