/*
 * Koin definition that builds a ProductIdByCodeUseCase around ProductReviewApi, the same single
 * dependency that InteractorDefinition16 gives ProductDetailsUseCase.
 */
package ru.pelvelor.eldo.di

import app.network.api.ProductReviewApi
import app.product.details.ProductIdByCodeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope

object InteractorDefinition17 : Function2<Scope, a, ProductIdByCodeUseCase> {
    override fun invoke(scope: Scope, params: a): ProductIdByCodeUseCase {
        return ProductIdByCodeUseCase(scope.get<ProductReviewApi>())
    }
}
