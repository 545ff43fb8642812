package ru.pelvelor.eldo.di

import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation
import ru.pelvelor.eldo.presentation.auth.main.phone.viewmodel.PhoneAuthViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.auth.main.phone.viewmodel.PhoneAuthViewModel].
 */
val ViewModelDefinition66 = { scope: Scope, (arguments: android.os.Bundle?): DefinitionParameters ->
    val stateHandle = arguments.toSavedStateHandle()
    PhoneAuthViewModel(stateHandle, scope.get<LoginOperation>())
}
