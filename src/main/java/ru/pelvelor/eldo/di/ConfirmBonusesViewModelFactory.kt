/*
 * Koin factory for the bonus confirmation view model, visible only inside this module.
 */
package ru.pelvelor.eldo.di

import app.mapping.toSavedStateHandle
import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.cart.bonusesconfirm.viewmodel.ConfirmBonusesViewModel

/**
 * The nullable first parameter becomes the handle, and one more dependency resolves from the scope
 * by type.
 */
internal val confirmBonusesViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    ConfirmBonusesViewModel
    get() = { scope, (arguments: android.os.Bundle?) ->
        val handle = arguments.toSavedStateHandle()
        ConfirmBonusesViewModel(handle, scope.get())
    }
