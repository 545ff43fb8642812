package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.product.gbp.request.viewmodel.GbpRequestViewModel

/**
 * Callers must supply the f0 handle as the first definition parameter.
 */
val GbpRequestViewModelDefinition: Definition<GbpRequestViewModel> = {
    (handle: f0) ->
    GbpRequestViewModel(
        handle = handle,
        requestCompetitorPriceUseCase = get(),
        checkOrderUseCase = get()
    )
}
