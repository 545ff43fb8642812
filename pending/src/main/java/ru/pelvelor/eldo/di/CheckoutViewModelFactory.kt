package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.viewmodel.CheckoutViewModel

/**
 * All six dependencies resolve from the scope by type, so each must be registered there.
 */
val checkoutViewModelFactory: (Scope, n1.a.b.i.a) ->
    CheckoutViewModel
    get() = { scope, (handle: f0) ->
        CheckoutViewModel(handle, scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
