package ru.pelvelor.eldo.di

import app.store.core.domain.common.ResourceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.feed.utilization.viewmodel.UtilizationInfoViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.feed.utilization.viewmodel.UtilizationInfoViewModel].
 */
val ViewModelDefinition63 = { scope: Scope, (stateHandle: d1.q.f0): DefinitionParameters ->
    UtilizationInfoViewModel(stateHandle, scope.get<ResourceProvider>())
}
