package ru.pelvelor.eldo.di

import android.os.Bundle
import app.auth.laststep.state.NavigationViewModel
import app.mapping.toSavedStateHandle
import org.koin.core.definition.Definition

/**
 * The view model of the registration's last step; it takes only the screen's arguments.
 */
val AuthLastStepViewModelDefinition: Definition<NavigationViewModel> = { (args: Bundle?) ->
    NavigationViewModel(args.toSavedStateHandle())
}
