/*
 * Builds a ProfileMainViewModel: the caller's nullable Bundle becomes its SavedStateHandle, and
 * the bonus-account, region, compare-categories and user-info use cases are resolved by type; one
 * missing registration fails construction.
 */
package ru.pelvelor.eldo.di

import app.mapping.toSavedStateHandle
import androidx.lifecycle.SavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.profile.main.viewmodel.ProfileMainViewModel

val ProfileMainViewModelDefinition: Definition<ProfileMainViewModel> = {
    (arguments: android.os.Bundle?) ->
    val handle = arguments.toSavedStateHandle()
    ProfileMainViewModel(
        savedState = handle,
        retrieveUserBonusAccountUseCase = get(),
        subscribeRegionUseCase = get(),
        subscribeCompareCategoriesUseCase = get(),
        retrieveUserInfoUseCase = get()
    )
}
