package ru.pelvelor.eldo.di

import app.store.core.presentation.auth.intro.viewmodel.AuthIntroViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition that creates [AuthIntroViewModel].
 */
val ViewModelDefinition72 = { _: Scope, (stateHandle: d1.q.f0): DefinitionParameters ->
    AuthIntroViewModel(stateHandle)
}
