package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.deliverydatetime.viewmodel.DeliveryDateViewModel

/**
 * This follows the same shape as the delivery time factory: a handle plus two lookups.
 */
val deliveryDateViewModelFactory: (Scope, n1.a.b.i.a) ->
    DeliveryDateViewModel
    get() = { scope, (handle: f0) ->
        DeliveryDateViewModel(handle, scope.get(), scope.get())
    }
