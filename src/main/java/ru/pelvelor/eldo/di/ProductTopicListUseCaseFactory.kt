/*
 * Builds ProductTopicListUseCase on the scope's ProductReviewApi; the product card factory
 * resolves this use case from the scope in turn, so both definitions must be registered.
 */
package ru.pelvelor.eldo.di

import app.network.api.ProductReviewApi
import app.product.usecase.ProductTopicListUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProductTopicListUseCaseFactory : Function2<Scope, DefinitionParameters, ProductTopicListUseCase> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): ProductTopicListUseCase {
        return ProductTopicListUseCase(
            p1.get<ProductReviewApi>()
        )
    }
}
