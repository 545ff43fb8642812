package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.catalog.recentlyviewed.RetrieveRecentlyViewedOperation
import ru.pelvelor.eldo.presentation.feed.recentlyviewed.viewmodel.RecentlyViewedViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.feed.recentlyviewed.viewmodel.RecentlyViewedViewModel].
 */
val ViewModelDefinition62 = { scope: Scope, (bundle: Bundle): DefinitionParameters ->
    RecentlyViewedViewModel(bundle.toSavedStateHandle(), scope.get<RetrieveRecentlyViewedOperation>())
}
