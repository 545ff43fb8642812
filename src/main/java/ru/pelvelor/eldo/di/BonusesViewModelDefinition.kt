/*
 * Builds the module-internal BonusesViewModel: the caller's nullable Bundle becomes its
 * SavedStateHandle, and three dependencies come from get(); if any lacks a registration,
 * construction fails.
 */
package ru.pelvelor.eldo.di

import app.mapping.toSavedStateHandle
import androidx.lifecycle.SavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.profile.bonuses.viewmodel.BonusesViewModel

internal val BonusesViewModelDefinition: Definition<BonusesViewModel> = {
    (arguments: android.os.Bundle?) ->
    val handle = arguments.toSavedStateHandle()
    BonusesViewModel(
        savedState = handle,
        retrieveUserInfoUseCase = get(),
        retrieveUserBonusesUseCase = get(),
        remoteConfigInteractor = get()
    )
}
