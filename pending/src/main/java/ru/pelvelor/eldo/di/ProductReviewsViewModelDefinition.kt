package ru.pelvelor.eldo.di

import app.product.usecase.ProductTopicListUseCase
import app.product.usecase.ReviewHelpfulnessUseCase
import d1.q.f0
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.product.reviews.viewmodel.ProductReviewsViewModel

internal object ProductReviewsViewModelDefinition : (Scope, a) -> ProductReviewsViewModel {

    override fun invoke(scope: Scope, params: a): ProductReviewsViewModel {
        val (handle: f0) = params
        // savedState receives the passed handle; the topic list and helpfulness use cases are
        // looked up in the scope at creation time.
        return ProductReviewsViewModel(
            savedState = handle,
            productTopicListUseCase = scope.get<ProductTopicListUseCase>(),
            reviewHelpfulnessUseCase = scope.get<ReviewHelpfulnessUseCase>(),
        )
    }
}
