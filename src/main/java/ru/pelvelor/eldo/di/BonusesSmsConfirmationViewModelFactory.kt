/*
 * Koin factory for the bonuses SMS confirmation view model.
 */
package ru.pelvelor.eldo.di

import app.mapping.toSavedStateHandle
import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.cart.bonussms.viewmodel.BonusesSmsConfirmationViewModel

/**
 * The nullable first parameter becomes the handle, and three more arguments resolve from the scope
 * by type, so each of those types must be registered there.
 */
val bonusesSmsConfirmationViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    BonusesSmsConfirmationViewModel
    get() = { scope, (arguments: android.os.Bundle?) ->
        val handle = arguments.toSavedStateHandle()
        BonusesSmsConfirmationViewModel(handle, scope.get(), scope.get(), scope.get())
    }
