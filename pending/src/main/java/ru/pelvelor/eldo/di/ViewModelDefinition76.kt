package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.PutInsuranceToCartOperation
import ru.pelvelor.eldo.presentation.insurance.insurancechooser.viewmodel.InsuranceChooserViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.insurance.insurancechooser.viewmodel.InsuranceChooserViewModel].
 */
val ViewModelDefinition76 = { scope: Scope, (stateHandle: androidx.lifecycle.SavedStateHandle): DefinitionParameters ->
    InsuranceChooserViewModel(stateHandle, scope.get<PutInsuranceToCartOperation>())
}
