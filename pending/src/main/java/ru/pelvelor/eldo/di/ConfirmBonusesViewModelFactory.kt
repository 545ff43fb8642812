package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.cart.bonusesconfirm.viewmodel.ConfirmBonusesViewModel

/**
 * One dependency is looked up from the scope, and the handle must be parameter one.
 */
val confirmBonusesViewModelFactory: (Scope, n1.a.b.i.a) ->
    ConfirmBonusesViewModel
    get() = { scope, (handle: f0) ->
        ConfirmBonusesViewModel(handle, scope.get())
    }
