/*
 * Koin definition that creates a CompareListUseCase from one dependency resolved in the calling
 * scope.
 */
package ru.pelvelor.eldo.di

import app.compare.usecase.CompareListUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompareListUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // If get() cannot resolve the inferred type, the failure propagates out of invoke.
        return CompareListUseCase(
            scope.get()
        )
    }
}
