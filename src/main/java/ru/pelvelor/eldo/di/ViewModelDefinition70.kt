package ru.pelvelor.eldo.di

import app.mapping.toSavedStateHandle
import app.datepicker.presentation.DatePickerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition that creates [AuthChoiceViewModel].
 */
val ViewModelDefinition70 = { _: Scope, (arguments: android.os.Bundle?): DefinitionParameters ->
    val stateHandle = arguments.toSavedStateHandle()
    DatePickerViewModel(stateHandle)
}
