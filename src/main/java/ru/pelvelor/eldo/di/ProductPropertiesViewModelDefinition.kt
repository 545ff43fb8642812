/*
 * Koin definition for the product properties view model, which takes only a SavedStateHandle built
 * from the first passed parameter and resolves nothing from the scope.
 */
package ru.pelvelor.eldo.di

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.product.productproperties.viewmodel.ProductPropertiesViewModel

internal object ProductPropertiesViewModelDefinition : (Scope, a) -> ProductPropertiesViewModel {

    override fun invoke(scope: Scope, params: a): ProductPropertiesViewModel {
        // The screen passes its arguments bundle; the handle is made from it.
        val (arguments: Bundle?) = params
        // Nullable arguments reach the handle as they are; no default Bundle is put in their place
        // here.
        val handle = arguments.toSavedStateHandle()
        return ProductPropertiesViewModel(
            savedState = handle,
        )
    }
}
