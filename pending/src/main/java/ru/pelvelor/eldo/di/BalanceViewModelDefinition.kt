package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.profile.bonuses.balance.viewmodel.BalanceViewModel

/**
 * The handle comes from parameters; the user info use case comes from the scope.
 */
val BalanceViewModelDefinition: Definition<BalanceViewModel> = {
    (handle: f0) ->
    BalanceViewModel(
        handle = handle,
        getUserInfoUseCase = get()
    )
}
