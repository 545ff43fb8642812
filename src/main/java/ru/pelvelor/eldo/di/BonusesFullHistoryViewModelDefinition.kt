/*
 * Builds a BonusesFullHistoryViewModel for Koin from the caller's nullable arguments Bundle,
 * converted to a SavedStateHandle, plus the bonus-history use case that get() resolves by the
 * constructor parameter's type.
 */
package ru.pelvelor.eldo.di

import app.mapping.toSavedStateHandle
import androidx.lifecycle.SavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.profile.bonuses.fullhistory.viewmodel.BonusesFullHistoryViewModel

val BonusesFullHistoryViewModelDefinition: Definition<BonusesFullHistoryViewModel> = {
    (arguments: android.os.Bundle?) ->
    val handle = arguments.toSavedStateHandle()
    BonusesFullHistoryViewModel(
        savedState = handle,
        retrieveUserBonusesHistoryUseCase = get()
    )
}
