package ru.pelvelor.eldo.di

import app.mapping.toSavedStateHandle
import app.config.access.RemoteConfigReader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.auth.loyalty.viewmodel.LoyaltyAgreementViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.auth.loyalty.viewmodel.LoyaltyAgreementViewModel].
 */
val ViewModelDefinition73 = { scope: Scope, (arguments: android.os.Bundle?): DefinitionParameters ->
    val stateHandle = arguments.toSavedStateHandle()
    LoyaltyAgreementViewModel(stateHandle, scope.get<RemoteConfigReader>())
}
