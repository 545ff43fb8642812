package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.utilization.categories.viewmodel.UtilizationCategoriesViewModel

/**
 * Each scope.get() call resolves by the type of the constructor parameter it fills.
 */
val utilizationCategoriesViewModelFactory: (Scope, n1.a.b.i.a) ->
    UtilizationCategoriesViewModel
    get() = { scope, (handle: f0) ->
        UtilizationCategoriesViewModel(handle, scope.get(), scope.get())
    }
