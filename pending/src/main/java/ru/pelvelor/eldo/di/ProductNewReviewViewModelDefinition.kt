package ru.pelvelor.eldo.di

import app.product.usecase.ProductInfoUseCase
import app.region.usecase.RegionFlowUseCase
import d1.q.f0
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.product.newreview.viewmodel.ProductNewReviewViewModel

internal object ProductNewReviewViewModelDefinition : (Scope, a) -> ProductNewReviewViewModel {

    override fun invoke(scope: Scope, params: a): ProductNewReviewViewModel {
        val (handle: f0) = params
        // The handle becomes savedState; the product info and region flow use cases must both be
        // registered in the scope.
        return ProductNewReviewViewModel(
            savedState = handle,
            productInfoUseCase = scope.get<ProductInfoUseCase>(),
            regionFlowUseCase = scope.get<RegionFlowUseCase>(),
        )
    }
}
