package ru.pelvelor.eldo.di

import d1.q.f0
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.product.productproperties.viewmodel.ProductPropertiesViewModel

internal object ProductPropertiesViewModelDefinition : (Scope, a) -> ProductPropertiesViewModel {

    override fun invoke(scope: Scope, params: a): ProductPropertiesViewModel {
        val (handle: f0) = params
        // The handle, given as savedState, is the only input; nothing is resolved from the scope.
        return ProductPropertiesViewModel(
            savedState = handle,
        )
    }
}
