package ru.pelvelor.eldo.di

import app.store.core.domain.operation.feed.HitProductsOperation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.feed.hits.viewmodel.HitProductsViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.feed.hits.viewmodel.HitProductsViewModel].
 */
val ViewModelDefinition60 = { scope: Scope, (stateHandle: androidx.lifecycle.SavedStateHandle): DefinitionParameters ->
    HitProductsViewModel(stateHandle, scope.get<HitProductsOperation>())
}
