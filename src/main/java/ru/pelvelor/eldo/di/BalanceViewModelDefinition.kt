package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.profile.bonuses.balance.viewmodel.BalanceViewModel

/**
 * The handle comes from parameters; the user info use case comes from the scope.
 */
val BalanceViewModelDefinition: Definition<BalanceViewModel> = {
    (handle: SavedStateHandle) ->
    BalanceViewModel(
        savedState = handle,
        retrieveUserBonusesDetailsUseCase = get()
    )
}
