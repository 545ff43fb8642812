package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.deliverydatetime.viewmodel.DeliveryTimeViewModel

/**
 * Each scope.get() type is inferred from the constructor argument position it fills.
 */
val deliveryTimeViewModelFactory: (Scope, n1.a.b.i.a) ->
    DeliveryTimeViewModel
    get() = { scope, (handle: f0) ->
        DeliveryTimeViewModel(handle, scope.get(), scope.get())
    }
