package ru.pelvelor.eldo.di

import android.os.Bundle
import app.catalog.operation.LoadCatalogSubtreeOperation
import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.feed.hits.viewmodel.HitProductsViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.feed.hits.viewmodel.HitProductsViewModel].
 */
val ViewModelDefinition60 = { scope: Scope, (bundle: Bundle): DefinitionParameters ->
    HitProductsViewModel(bundle.toSavedStateHandle(), scope.get<LoadCatalogSubtreeOperation>())
}
