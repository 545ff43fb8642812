/*
 * Koin definition that creates a ClearAllCompareItemsUseCase, resolving its single constructor
 * dependency from the calling scope.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.compare.ClearAllCompareItemsUseCase

internal object ClearAllCompareItemsUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // The result is typed Any to fit the Scope-and-parameters function shape that Koin uses
        // for definitions.
        return ClearAllCompareItemsUseCase(
            scope.get()
        )
    }
}
