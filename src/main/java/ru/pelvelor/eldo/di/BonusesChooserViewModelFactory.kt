/*
 * Koin factory for the bonuses chooser view model, built from the screen's arguments.
 */
package ru.pelvelor.eldo.di

import app.mapping.toSavedStateHandle
import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.cart.bonuseschooser.viewmodel.BonusesChooserViewModel

/**
 * The nullable first definition parameter becomes the handle, and the one remaining constructor
 * argument resolves from the scope by type.
 */
val bonusesChooserViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) -> BonusesChooserViewModel
    get() = { scope, (arguments: android.os.Bundle?) ->
        val handle = arguments.toSavedStateHandle()
        BonusesChooserViewModel(handle, scope.get())
    }
