package ru.pelvelor.eldo.di

import app.store.core.domain.common.ResourceProvider
import app.store.core.presentation.auth.info.viewmodel.AuthInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition that creates [AuthInfoViewModel].
 */
val ViewModelDefinition65 = { scope: Scope, (stateHandle: androidx.lifecycle.SavedStateHandle): DefinitionParameters ->
    AuthInfoViewModel(stateHandle, scope.get<ResourceProvider>())
}
