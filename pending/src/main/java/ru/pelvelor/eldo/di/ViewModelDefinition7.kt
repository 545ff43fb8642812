package ru.pelvelor.eldo.di

import app.store.core.domain.operation.auth.AuthStateOperation
import app.store.core.domain.operation.main.MainStartOperation
import app.store.core.domain.operation.screen.MainScreenOperation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.main.viewmodel.MainViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.main.viewmodel.MainViewModel].
 */
val ViewModelDefinition7 = { scope: Scope, (stateHandle: androidx.lifecycle.SavedStateHandle): DefinitionParameters ->
    MainViewModel(
            stateHandle,
            scope.get<MainStartOperation>(),
            scope.get<MainScreenOperation>(),
            scope.get<AuthStateOperation>()
    )
}
