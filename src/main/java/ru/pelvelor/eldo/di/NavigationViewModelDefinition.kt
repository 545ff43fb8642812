/*
 * Builds a NavigationViewModel whose only dependency is the SavedStateHandle made from the
 * caller's nullable Bundle; nothing is resolved with get().
 */
package ru.pelvelor.eldo.di

import app.mapping.toSavedStateHandle
import app.presentation.navigation.NavigationViewModel
import androidx.lifecycle.SavedStateHandle
import org.koin.core.definition.Definition

val NavigationViewModelDefinition: Definition<NavigationViewModel> = {
    (arguments: android.os.Bundle?) ->
    val handle = arguments.toSavedStateHandle()
    NavigationViewModel(
        savedStateHandle = handle
    )
}
