package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.viewmodel.DeliveryDataMainViewModel

/**
 * The handle must be the first parameter, since destructuring reads only component one.
 */
val deliveryDataMainViewModelFactory: (Scope, n1.a.b.i.a) ->
    DeliveryDataMainViewModel
    get() = { scope, (handle: f0) ->
        DeliveryDataMainViewModel(handle, scope.get(), scope.get())
    }
