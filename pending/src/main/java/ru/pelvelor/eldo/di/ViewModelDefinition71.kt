package ru.pelvelor.eldo.di

import app.store.core.domain.common.ResourceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation
import ru.pelvelor.eldo.presentation.auth.registration.viewmodel.RegistrationViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.auth.registration.viewmodel.RegistrationViewModel].
 */
val ViewModelDefinition71 = { scope: Scope, (stateHandle: androidx.lifecycle.SavedStateHandle): DefinitionParameters ->
    RegistrationViewModel(stateHandle, scope.get<ResourceProvider>(), scope.get<LoginOperation>())
}
