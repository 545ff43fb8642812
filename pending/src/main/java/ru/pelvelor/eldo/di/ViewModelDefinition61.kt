package ru.pelvelor.eldo.di

import app.store.core.domain.operation.feed.SaleProductsOperation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.feed.sales.viewmodel.SaleProductsViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.feed.sales.viewmodel.SaleProductsViewModel].
 */
val ViewModelDefinition61 = { scope: Scope, (stateHandle: androidx.lifecycle.SavedStateHandle): DefinitionParameters ->
    SaleProductsViewModel(stateHandle, scope.get<SaleProductsOperation>())
}
