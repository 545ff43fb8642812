package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.feed.viewmodel.FeedViewModel

/**
 * All fourteen get() calls run on each creation, and one missing definition fails the whole
 * construction. The handle still comes from the caller's first parameter.
 */
val FeedViewModelDefinition: Definition<FeedViewModel> = {
    (handle: SavedStateHandle) ->
    FeedViewModel(
        handle = handle,
        regionFlowUseCase = get(),
        userBonusesCachingUseCase = get(),
        userBonusesDetailsCachingUseCase = get(),
        allUserActiveOrdersUseCase = get(),
        eldoTubeRepository = get(),
        eldoPlayRepository = get(),
        regionProductDayListCachingOperation = get(),
        authFlowUseCase = get(),
        evleLioRecentUseCase = get(),
        bannerCachingUseCase = get(),
        loadCatalogSubtreeUseCase = get(),
        loadCatalogOperation = get(),
        retrieveRecentlyViewedOperation = get(),
        remoteConfigReader = get()
    )
}
