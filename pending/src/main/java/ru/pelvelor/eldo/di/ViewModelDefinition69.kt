package ru.pelvelor.eldo.di

import app.store.core.domain.common.ResourceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation
import ru.pelvelor.eldo.presentation.auth.verification.viewmodel.ProfileVerificationViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.auth.verification.viewmodel.ProfileVerificationViewModel].
 */
val ViewModelDefinition69 = { scope: Scope, (stateHandle: androidx.lifecycle.SavedStateHandle): DefinitionParameters ->
    ProfileVerificationViewModel(stateHandle, scope.get<LoginOperation>(), scope.get<ResourceProvider>())
}
