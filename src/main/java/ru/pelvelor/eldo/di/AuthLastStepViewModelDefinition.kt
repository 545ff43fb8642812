package ru.pelvelor.eldo.di

import app.auth.laststep.state.NavigationViewModel
import app.mapping.toSavedStateHandle
import org.koin.core.definition.Definition

/**
 * The last step of log-in and registration (the e-mail to confirm): built only from the screen's
 * arguments.
 */
val AuthLastStepViewModelDefinition: Definition<NavigationViewModel> = {
    (arguments: android.os.Bundle?) ->
    NavigationViewModel(arguments.toSavedStateHandle())
}
