package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.profile.bonuses.fullhistory.viewmodel.BonusesFullHistoryViewModel

/**
 * Needs the caller's SavedStateHandle handle plus one use case resolved from the scope.
 */
val BonusesFullHistoryViewModelDefinition: Definition<BonusesFullHistoryViewModel> = {
    (handle: SavedStateHandle) ->
    BonusesFullHistoryViewModel(
        savedState = handle,
        retrieveUserBonusesHistoryUseCase = get()
    )
}
