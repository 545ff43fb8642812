package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.cart.bonuseschooser.viewmodel.BonusesChooserViewModel

/**
 * The view model is built from the first parameter and one dependency taken from the scope.
 */
val bonusesChooserViewModelFactory: (Scope, n1.a.b.i.a) -> BonusesChooserViewModel
    get() = { scope, (handle: f0) ->
        BonusesChooserViewModel(handle, scope.get())
    }
