/*
 * Supplies Koin with a ProductAvailabilityUseCase whose only constructor argument is fetched from
 * the scope, typed by the parameter it fills.
 */
package ru.pelvelor.eldo.di

import app.product.availability.ProductAvailabilityUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProductAvailabilityUseCaseFactory : Function2<Scope, DefinitionParameters, ProductAvailabilityUseCase> {

    override fun invoke(scope: Scope, params: DefinitionParameters) = ProductAvailabilityUseCase(
        scope.get(),
    )
}
