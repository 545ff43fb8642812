package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress.viewmodel.AddressSearchViewModel

/**
 * The handle comes from the parameters and one dependency comes from the given scope.
 */
val addressSearchViewModelFactory: (Scope, n1.a.b.i.a) ->
    AddressSearchViewModel
    get() = { scope, (handle: f0) ->
        AddressSearchViewModel(handle, scope.get())
    }
