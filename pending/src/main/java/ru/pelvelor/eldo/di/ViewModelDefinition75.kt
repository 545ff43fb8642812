package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.insurance.productchooser.viewmodel.InsuranceProductChooserViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.insurance.productchooser.viewmodel.InsuranceProductChooserViewModel].
 */
val ViewModelDefinition75 = { _: Scope, (stateHandle: androidx.lifecycle.SavedStateHandle): DefinitionParameters -> InsuranceProductChooserViewModel(stateHandle) }
