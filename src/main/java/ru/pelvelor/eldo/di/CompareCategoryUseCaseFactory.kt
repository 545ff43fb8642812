/*
 * Koin definition that creates a CompareCategoryUseCase from one dependency looked up in the
 * calling scope.
 */
package ru.pelvelor.eldo.di

import app.compare.usecase.CompareCategoryUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompareCategoryUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // The lookup type is inferred from the constructor parameter and is not written here.
        return CompareCategoryUseCase(
            scope.get()
        )
    }
}
