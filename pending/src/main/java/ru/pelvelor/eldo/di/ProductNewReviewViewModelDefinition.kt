package ru.pelvelor.eldo.di

import app.product.usecase.ProductInfoUseCase
import app.region.usecase.RegionFlowUseCase
import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.product.newreview.viewmodel.ProductNewReviewViewModel

internal object ProductNewReviewViewModelDefinition : (Scope, DefinitionParameters) -> ProductNewReviewViewModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): ProductNewReviewViewModel {
        val (handle: SavedStateHandle) = params
        // The handle becomes savedState; the product info and region flow use cases must both be
        // registered in the scope.
        return ProductNewReviewViewModel(
            savedState = handle,
            productInfoUseCase = scope.get<ProductInfoUseCase>(),
            regionFlowUseCase = scope.get<RegionFlowUseCase>(),
        )
    }
}
