package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.cart.bonuseschooser.viewmodel.BonusesChooserViewModel

/**
 * The view model is built from the first parameter and one dependency taken from the scope.
 */
val bonusesChooserViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) -> BonusesChooserViewModel
    get() = { scope, (handle: SavedStateHandle) ->
        BonusesChooserViewModel(handle, scope.get())
    }
