/*
 * Koin definition that builds a ProductDetailsUseCase around one dependency, the ProductReviewApi
 * instance resolved by type from the scope.
 */
package ru.pelvelor.eldo.di

import app.network.api.ProductReviewApi
import app.product.details.ProductDetailsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope

object InteractorDefinition16 : Function2<Scope, a, ProductDetailsUseCase> {
    override fun invoke(scope: Scope, params: a): ProductDetailsUseCase {
        return ProductDetailsUseCase(scope.get<ProductReviewApi>())
    }
}
