package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.cart.bonussms.viewmodel.BonusesSmsConfirmationViewModel

/**
 * Three scope lookups follow the handle, each resolved by the type of its parameter.
 */
val bonusesSmsConfirmationViewModelFactory: (Scope, n1.a.b.i.a) ->
    BonusesSmsConfirmationViewModel
    get() = { scope, (handle: f0) ->
        BonusesSmsConfirmationViewModel(handle, scope.get(), scope.get(), scope.get())
    }
