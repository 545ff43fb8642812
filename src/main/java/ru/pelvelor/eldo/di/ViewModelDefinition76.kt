package ru.pelvelor.eldo.di

import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.PutInsuranceToCartOperation
import ru.pelvelor.eldo.presentation.insurance.insurancechooser.viewmodel.InsuranceChooserViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.insurance.insurancechooser.viewmodel.InsuranceChooserViewModel].
 */
val ViewModelDefinition76 = { scope: Scope, (arguments: android.os.Bundle?): DefinitionParameters ->
    InsuranceChooserViewModel(arguments.toSavedStateHandle(), scope.get<PutInsuranceToCartOperation>())
}
