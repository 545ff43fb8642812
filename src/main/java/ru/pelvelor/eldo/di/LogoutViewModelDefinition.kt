/*
 * Builds a LogoutViewModel: the caller's nullable arguments Bundle is converted to its
 * SavedStateHandle, and the logout operation is resolved by type from the container.
 */
package ru.pelvelor.eldo.di

import app.mapping.toSavedStateHandle
import androidx.lifecycle.SavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.profile.logout.viewmodel.LogoutViewModel

val LogoutViewModelDefinition: Definition<LogoutViewModel> = {
    (arguments: android.os.Bundle?) ->
    val handle = arguments.toSavedStateHandle()
    LogoutViewModel(
        savedState = handle,
        logoutOperation = get()
    )
}
