package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.utilization.productchooser.viewmodel.UtilizationProductChooserViewModel

/**
 * The scope is ignored because this view model needs only the first parameter.
 */
val utilizationProductChooserViewModelFactory: (Scope, n1.a.b.i.a) ->
    UtilizationProductChooserViewModel
    get() = { _, (handle: f0) ->
        UtilizationProductChooserViewModel(handle)
    }
