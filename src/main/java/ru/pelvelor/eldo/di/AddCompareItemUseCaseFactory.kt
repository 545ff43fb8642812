/*
 * Koin definition that creates an AddCompareItemUseCase from two dependencies looked up in the
 * calling scope.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.compare.AddCompareItemUseCase

internal object AddCompareItemUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // Each get() resolves the type Kotlin infers from the matching constructor parameter.
        return AddCompareItemUseCase(
            scope.get(),
            scope.get()
        )
    }
}
