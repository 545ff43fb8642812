/*
 * Creates a ProductAccessoriesUseCase for Koin from one dependency resolved in the scope, ignoring
 * the definition parameters.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a

import org.koin.core.scope.Scope

import app.product.accessories.ProductAccessoriesUseCase

object ProductAccessoriesUseCaseFactory :
    Function2<Scope, a, ProductAccessoriesUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: a
    ): ProductAccessoriesUseCase {
        // The requested type comes from the use case's single constructor parameter.
        return ProductAccessoriesUseCase(scope.get())
    }
}
