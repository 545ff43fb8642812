/*
 * Builds a SuggestedRegionViewModel from the SavedStateHandle (aliased f0) the caller passes;
 * nothing comes from get().
 */
package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle as f0
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.region.suggestion.viewmodel.SuggestedRegionViewModel

val SuggestedRegionViewModelDefinition: Definition<SuggestedRegionViewModel> = {
    (handle: f0) ->
    SuggestedRegionViewModel(
        handle = handle
    )
}
