package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.store.viewmodel.SelectStoreViewModel

/**
 * The handle comes first, followed by two dependencies resolved from the scope in constructor
 * order.
 */
val selectStoreViewModelFactory: (Scope, n1.a.b.i.a) ->
    SelectStoreViewModel
    get() = { scope, (handle: f0) ->
        SelectStoreViewModel(handle, scope.get(), scope.get())
    }
