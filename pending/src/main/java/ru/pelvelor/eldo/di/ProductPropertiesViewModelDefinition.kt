package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.product.productproperties.viewmodel.ProductPropertiesViewModel

internal object ProductPropertiesViewModelDefinition : (Scope, DefinitionParameters) -> ProductPropertiesViewModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): ProductPropertiesViewModel {
        val (handle: SavedStateHandle) = params
        // The handle, given as savedState, is the only input; nothing is resolved from the scope.
        return ProductPropertiesViewModel(
            savedState = handle,
        )
    }
}
