package ru.pelvelor.eldo.di

import app.mapping.toSavedStateHandle
import app.auth.usecase.AuthFlowUseCase
import app.region.usecase.RegionFlowUseCase
import app.cart.usecase.GetLocalCartUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.main.viewmodel.MainViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.main.viewmodel.MainViewModel].
 */
val ViewModelDefinition7 = { scope: Scope, (arguments: android.os.Bundle?): DefinitionParameters ->
    val stateHandle = arguments.toSavedStateHandle()
    MainViewModel(
            stateHandle,
            scope.get<RegionFlowUseCase>(),
            scope.get<GetLocalCartUseCase>(),
            scope.get<AuthFlowUseCase>()
    )
}
