package ru.pelvelor.eldo.di

import android.os.Bundle
import app.catalog.operation.LoadCatalogOperation
import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.feed.sales.viewmodel.SaleProductsViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.feed.sales.viewmodel.SaleProductsViewModel].
 */
val ViewModelDefinition61 = { scope: Scope, (bundle: Bundle): DefinitionParameters ->
    SaleProductsViewModel(bundle.toSavedStateHandle(), scope.get<LoadCatalogOperation>())
}
