/*
 * Koin definition that creates a ProductFlowUseCase with its single dependency looked up in the
 * calling scope.
 */
package ru.pelvelor.eldo.di

import app.compare.usecase.ProductFlowUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductFlowUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // The dependency type comes from the constructor signature and is not written anywhere in
        // this factory.
        return ProductFlowUseCase(
            scope.get()
        )
    }

}
