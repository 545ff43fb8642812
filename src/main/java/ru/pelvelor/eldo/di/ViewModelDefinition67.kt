package ru.pelvelor.eldo.di

import app.mapping.toSavedStateHandle
import app.config.access.RemoteConfigReader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation
import ru.pelvelor.eldo.presentation.auth.main.email.viewmodel.EmailAuthViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.auth.main.email.viewmodel.EmailAuthViewModel].
 */
val ViewModelDefinition67 = { scope: Scope, (arguments: android.os.Bundle?): DefinitionParameters ->
    val stateHandle = arguments.toSavedStateHandle()
    EmailAuthViewModel(stateHandle, scope.get<LoginOperation>(), scope.get<RemoteConfigReader>())
}
