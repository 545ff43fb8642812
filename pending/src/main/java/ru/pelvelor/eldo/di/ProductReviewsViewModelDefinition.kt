package ru.pelvelor.eldo.di

import app.product.usecase.ProductTopicListUseCase
import app.product.usecase.ReviewHelpfulnessUseCase
import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.product.reviews.viewmodel.ProductReviewsViewModel

internal object ProductReviewsViewModelDefinition : (Scope, DefinitionParameters) -> ProductReviewsViewModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): ProductReviewsViewModel {
        val (handle: SavedStateHandle) = params
        // savedState receives the passed handle; the topic list and helpfulness use cases are
        // looked up in the scope at creation time.
        return ProductReviewsViewModel(
            savedState = handle,
            productTopicListUseCase = scope.get<ProductTopicListUseCase>(),
            reviewHelpfulnessUseCase = scope.get<ReviewHelpfulnessUseCase>(),
        )
    }
}
