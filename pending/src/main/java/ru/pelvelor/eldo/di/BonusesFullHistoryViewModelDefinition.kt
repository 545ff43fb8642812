package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.profile.bonuses.fullhistory.viewmodel.BonusesFullHistoryViewModel

/**
 * Needs the caller's f0 handle plus one use case resolved from the scope.
 */
val BonusesFullHistoryViewModelDefinition: Definition<BonusesFullHistoryViewModel> = {
    (handle: f0) ->
    BonusesFullHistoryViewModel(
        handle = handle,
        getUserDataUseCase = get()
    )
}
