/*
 * Koin definition that creates a CheckOrderUseCase with its one dependency taken from the scope
 * given to invoke.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.competitor.CheckOrderUseCase

internal object CheckOrderUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // Resolution fails at this call if the scope holds no definition for the inferred type.
        return CheckOrderUseCase(
            scope.get()
        )
    }
}
