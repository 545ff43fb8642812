package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.profile.logout.viewmodel.LogoutViewModel

/**
 * The logout operation is resolved from the scope; the handle comes from parameters.
 */
val LogoutViewModelDefinition: Definition<LogoutViewModel> = {
    (handle: SavedStateHandle) ->
    LogoutViewModel(
        savedState = handle,
        logoutOperation = get()
    )
}
