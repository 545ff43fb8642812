package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.profile.logout.viewmodel.LogoutViewModel

/**
 * The logout operation is resolved from the scope; the handle comes from parameters.
 */
val LogoutViewModelDefinition: Definition<LogoutViewModel> = {
    (handle: f0) ->
    LogoutViewModel(
        handle = handle,
        logoutOperation = get()
    )
}
