package ru.pelvelor.eldo.di

import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.insurance.productchooser.viewmodel.InsuranceProductChooserViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.insurance.productchooser.viewmodel.InsuranceProductChooserViewModel].
 */
val ViewModelDefinition75 = { _: Scope, (arguments: android.os.Bundle?): DefinitionParameters -> InsuranceProductChooserViewModel(arguments.toSavedStateHandle()) }
