package ru.pelvelor.eldo.di

import android.os.Bundle
import app.config.access.RemoteConfigReader
import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.feed.purchasereturns.viewmodel.PurchaseReturnsInfoViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.feed.purchasereturns.viewmodel.PurchaseReturnsInfoViewModel].
 */
val ViewModelDefinition64 = { scope: Scope, (bundle: Bundle): DefinitionParameters ->
    PurchaseReturnsInfoViewModel(bundle.toSavedStateHandle(), scope.get<RemoteConfigReader>())
}
