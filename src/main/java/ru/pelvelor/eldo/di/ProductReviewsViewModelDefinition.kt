package ru.pelvelor.eldo.di

import app.product.usecase.ProductTopicListUseCase
import app.product.usecase.ReviewHelpfulnessUseCase
import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.product.reviews.viewmodel.ProductReviewsViewModel

internal object ProductReviewsViewModelDefinition : (Scope, DefinitionParameters) -> ProductReviewsViewModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): ProductReviewsViewModel {
        // The screen passes its arguments bundle; the handle is made from it.
        val (arguments: Bundle?) = params
        val handle = arguments.toSavedStateHandle()
        // savedState receives the passed handle; the topic list and helpfulness use cases are
        // looked up in the scope at creation time.
        return ProductReviewsViewModel(
            savedState = handle,
            retrieveProductReviewsUseCase = scope.get<ProductTopicListUseCase>(),
            sendProductReviewVoteUseCase = scope.get<ReviewHelpfulnessUseCase>(),
        )
    }
}
