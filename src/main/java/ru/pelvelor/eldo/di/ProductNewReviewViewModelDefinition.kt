package ru.pelvelor.eldo.di

import app.product.usecase.ProductInfoUseCase
import app.region.usecase.RegionFlowUseCase
import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.product.newreview.viewmodel.ProductNewReviewViewModel

internal object ProductNewReviewViewModelDefinition : (Scope, DefinitionParameters) -> ProductNewReviewViewModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): ProductNewReviewViewModel {
        // The screen passes its arguments bundle; the handle is made from it.
        val (arguments: Bundle?) = params
        val handle = arguments.toSavedStateHandle()
        // The handle becomes savedState; the product info and region flow use cases must both be
        // registered in the scope.
        return ProductNewReviewViewModel(
            savedState = handle,
            createProductReviewUseCase = scope.get<ProductInfoUseCase>(),
            regionUseCase = scope.get<RegionFlowUseCase>(),
        )
    }
}
