package ru.pelvelor.eldo.di

import app.mapping.toSavedStateHandle
import app.config.access.RemoteConfigReader
import app.login.confirm.RemoteConfigViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition that creates [AuthInfoViewModel].
 */
val ViewModelDefinition65 = { scope: Scope, (arguments: android.os.Bundle?): DefinitionParameters ->
    val stateHandle = arguments.toSavedStateHandle()
    RemoteConfigViewModel(stateHandle, scope.get<RemoteConfigReader>())
}
