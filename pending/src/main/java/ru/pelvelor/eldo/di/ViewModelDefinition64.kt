package ru.pelvelor.eldo.di

import app.store.core.domain.common.ResourceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.feed.purchasereturns.viewmodel.PurchaseReturnsInfoViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.feed.purchasereturns.viewmodel.PurchaseReturnsInfoViewModel].
 */
val ViewModelDefinition64 = { scope: Scope, (stateHandle: d1.q.f0): DefinitionParameters ->
    PurchaseReturnsInfoViewModel(stateHandle, scope.get<ResourceProvider>())
}
