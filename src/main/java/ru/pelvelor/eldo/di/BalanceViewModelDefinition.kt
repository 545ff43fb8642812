/*
 * Builds a BalanceViewModel for Koin: the caller's nullable arguments Bundle becomes its
 * SavedStateHandle, and the bonus-details use case is resolved from the container by its type.
 */
package ru.pelvelor.eldo.di

import app.mapping.toSavedStateHandle
import androidx.lifecycle.SavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.profile.bonuses.balance.viewmodel.BalanceViewModel

val BalanceViewModelDefinition: Definition<BalanceViewModel> = {
    (arguments: android.os.Bundle?) ->
    val handle = arguments.toSavedStateHandle()
    BalanceViewModel(
        savedState = handle,
        retrieveUserBonusesDetailsUseCase = get()
    )
}
