package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.paymenttype.viewmodel.PaymentTypeViewModel

/**
 * There is one scope lookup, and a missing definition fails when the view model is created.
 */
val paymentTypeViewModelFactory: (Scope, n1.a.b.i.a) ->
    PaymentTypeViewModel
    get() = { scope, (handle: f0) ->
        PaymentTypeViewModel(handle, scope.get())
    }
