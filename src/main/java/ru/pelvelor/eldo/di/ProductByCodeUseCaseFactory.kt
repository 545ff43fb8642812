/*
 * Constructs a ProductByCodeUseCase for Koin from one scope lookup, typed by the constructor
 * parameter it fills.
 */
package ru.pelvelor.eldo.di

import app.product.usecase.ProductByCodeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProductByCodeUseCaseFactory : Function2<Scope, DefinitionParameters, ProductByCodeUseCase> {

    override fun invoke(scope: Scope, params: DefinitionParameters) = ProductByCodeUseCase(
        scope.get(),
    )
}
