package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.feed.viewmodel.FeedViewModel

/**
 * All fourteen get() calls run on each creation, and one missing definition fails the whole
 * construction. The handle is made from the Bundle the screen passes as its first parameter.
 */
internal val FeedViewModelDefinition: Definition<FeedViewModel> = {
    (bundle: Bundle) ->
    FeedViewModel(
        savedState = bundle.toSavedStateHandle(),
        regionUseCase = get(),
        retrieveUserBonusesUseCase = get(),
        retrieveUserBonusesDetailsUseCase = get(),
        retrieveAllUserActiveOrdersCachingUseCase = get(),
        retrieveEldoTubeCachingUseCase = get(),
        retrieveEldoPlayCachingUseCase = get(),
        retrieveProductDayListCachingOperation = get(),
        userInfoUseCase = get(),
        retrieveEvleLioCachingUseCase = get(),
        retrieveBannerCachingUseCase = get(),
        retrieveHitsOperation = get(),
        retrieveEldoSaleOperation = get(),
        retrieveRecentlyViewedProductsOperation = get(),
        remoteConfigInteractor = get()
    )
}
