package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.cart.credit.deleteitems.viewmodel.CreditDeletePositionsViewModel

/**
 * Any parameters after the first are ignored by this destructuring.
 */
val creditDeletePositionsViewModelFactory: (Scope, n1.a.b.i.a) ->
    CreditDeletePositionsViewModel
    get() = { scope, (handle: f0) ->
        CreditDeletePositionsViewModel(handle, scope.get(), scope.get())
    }
