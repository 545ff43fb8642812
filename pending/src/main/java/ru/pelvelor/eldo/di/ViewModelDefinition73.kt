package ru.pelvelor.eldo.di

import app.store.core.domain.common.ResourceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.auth.loyalty.viewmodel.LoyaltyAgreementViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.auth.loyalty.viewmodel.LoyaltyAgreementViewModel].
 */
val ViewModelDefinition73 = { scope: Scope, (stateHandle: androidx.lifecycle.SavedStateHandle): DefinitionParameters ->
    LoyaltyAgreementViewModel(stateHandle, scope.get<ResourceProvider>())
}
