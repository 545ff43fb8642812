package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.cart.bonusesconfirm.viewmodel.ConfirmBonusesViewModel

/**
 * One dependency is looked up from the scope, and the handle must be parameter one.
 */
internal val confirmBonusesViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    ConfirmBonusesViewModel
    get() = { scope, (handle: SavedStateHandle) ->
        ConfirmBonusesViewModel(handle, scope.get())
    }
