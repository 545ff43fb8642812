/*
 * Koin definition that creates a CompareFlowUseCase, resolving its sole constructor argument from
 * the scope passed in.
 */
package ru.pelvelor.eldo.di

import app.compare.usecase.CompareFlowUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompareFlowUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // A new CompareFlowUseCase is constructed on every invoke.
        return CompareFlowUseCase(
            scope.get()
        )
    }

}
