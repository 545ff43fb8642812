package ru.pelvelor.eldo.di

import app.store.core.presentation.general.page.viewmodel.GeneralPageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition that creates [GeneralPageViewModel].
 */
val ViewModelDefinition6 = { _: Scope, (stateHandle: d1.q.f0): DefinitionParameters ->
    GeneralPageViewModel(stateHandle)
}
