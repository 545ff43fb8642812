/*
 * Wires RetrieveProductCardOperation, the widest definition here, from eight scope lookups: remote
 * config, product details, topics, availability, accessories, services, category listing and
 * categories.
 */
package ru.pelvelor.eldo.di

import app.config.access.RemoteConfigReader
import app.categories.operation.CategoriesOperation
import app.product.usecase.ProductTopicListUseCase
import app.product.accessories.ProductAccessoriesOperation
import app.product.availability.ProductAvailabilityOperation
import app.product.details.ProductDetailsOperation
import app.usecase.category.CategoryListingOperation
import app.usecase.productservices.ProductServicesOperation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.product.RetrieveProductCardOperation

object RetrieveProductCardOperationFactory : Function2<Scope, DefinitionParameters, RetrieveProductCardOperation> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): RetrieveProductCardOperation {
        // Arguments are positional, so this list must follow the constructor's parameter order;
        // ProductTopicListUseCase here is itself built by its own factory from ProductReviewApi.
        return RetrieveProductCardOperation(
            p1.get<RemoteConfigReader>(),
            p1.get<ProductDetailsOperation>(),
            p1.get<ProductTopicListUseCase>(),
            p1.get<ProductAvailabilityOperation>(),
            p1.get<ProductAccessoriesOperation>(),
            p1.get<ProductServicesOperation>(),
            p1.get<CategoryListingOperation>(),
            p1.get<CategoriesOperation>()
        )
    }
}
