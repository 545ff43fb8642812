package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchlocation.viewmodel.LocationSearchViewModel

/**
 * Both scope lookups take their types from this constructor's own signature.
 */
val locationSearchViewModelFactory: (Scope, n1.a.b.i.a) ->
    LocationSearchViewModel
    get() = { scope, (handle: f0) ->
        LocationSearchViewModel(handle, scope.get(), scope.get())
    }
