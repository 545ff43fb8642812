package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.product.gbp.request.viewmodel.GbpRequestViewModel

/**
 * Callers must supply the SavedStateHandle handle as the first definition parameter.
 */
val GbpRequestViewModelDefinition: Definition<GbpRequestViewModel> = {
    (handle: SavedStateHandle) ->
    GbpRequestViewModel(
        handle = handle,
        requestCompetitorPriceUseCase = get(),
        checkOrderUseCase = get()
    )
}
