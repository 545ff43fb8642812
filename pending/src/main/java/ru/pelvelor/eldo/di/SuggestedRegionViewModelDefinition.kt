package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.region.suggestion.viewmodel.SuggestedRegionViewModel

/**
 * Only the passed handle is needed; nothing is resolved from the container.
 */
val SuggestedRegionViewModelDefinition: Definition<SuggestedRegionViewModel> = {
    (handle: f0) ->
    SuggestedRegionViewModel(
        handle = handle
    )
}
