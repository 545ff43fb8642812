package ru.pelvelor.eldo.di

import app.store.core.presentation.auth.choice.viewmodel.AuthChoiceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition that creates [AuthChoiceViewModel].
 */
val ViewModelDefinition70 = { _: Scope, (stateHandle: androidx.lifecycle.SavedStateHandle): DefinitionParameters ->
    AuthChoiceViewModel(stateHandle)
}
