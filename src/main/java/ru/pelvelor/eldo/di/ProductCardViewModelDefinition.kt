package ru.pelvelor.eldo.di

import app.config.access.RemoteConfigReader
import app.cart.usecase.GetLocalCartByIdUseCase
import app.compare.usecase.ProductFlowUseCase
import app.favorites.usecase.SkuStatesFlowUseCase
import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartOperation
import ru.pelvelor.eldo.domain.usecase.catalog.recentlyviewed.AddRecentlyViewedOperation
import ru.pelvelor.eldo.domain.usecase.compare.AddCompareItemUseCase
import ru.pelvelor.eldo.domain.usecase.compare.RemoveCompareItemsUseCase
import ru.pelvelor.eldo.domain.usecase.product.RetrieveProductCardOperation
import ru.pelvelor.eldo.domain.usecase.profile.GetInfoForChatOperation
import ru.pelvelor.eldo.presentation.product.productcard.viewmodel.ProductCardViewModel

internal object ProductCardViewModelDefinition : (Scope, a) -> ProductCardViewModel {

    override fun invoke(scope: Scope, params: a): ProductCardViewModel {
        // The card passes its arguments Bundle; the view model reads them through a SavedStateHandle.
        val (arguments: Bundle?) = params
        // Ten dependencies come from the scope and only the arguments come from the passed
        // parameters. Arguments are named, so their order here need not match the constructor.
        // Each scope.get resolves its type when the view model is created, so a missing definition
        // shows up then, not at module load.
        return ProductCardViewModel(
            savedState = arguments.toSavedStateHandle(),
            remoteConfigInteractor = scope.get<RemoteConfigReader>(),
            retrieveProductCardOperation = scope.get<RetrieveProductCardOperation>(),
            subscribeCompareItemStateUseCase = scope.get<ProductFlowUseCase>(),
            addCompareItemUseCase = scope.get<AddCompareItemUseCase>(),
            removeCompareItemsUseCase = scope.get<RemoveCompareItemsUseCase>(),
            observeWishListEntryUseCase = scope.get<SkuStatesFlowUseCase>(),
            putProductToCartOperation = scope.get<PutProductToCartOperation>(),
            addRecentlyViewedOperation = scope.get<AddRecentlyViewedOperation>(),
            getInfoForChatOperation = scope.get<GetInfoForChatOperation>(),
            observePresenceInCartUseCase = scope.get<GetLocalCartByIdUseCase>(),
        )
    }
}
