package ru.pelvelor.eldo.di

import app.presentation.navigation.NavigationViewModel
import d1.q.f0
import org.koin.core.definition.Definition

/**
 * Built only from the caller's handle, so it has no container dependencies.
 */
val NavigationViewModelDefinition: Definition<NavigationViewModel> = {
    (handle: f0) ->
    NavigationViewModel(
        handle = handle
    )
}
