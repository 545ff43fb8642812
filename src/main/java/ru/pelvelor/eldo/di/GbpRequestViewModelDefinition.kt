package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.product.gbp.request.viewmodel.GbpRequestViewModel

/**
 * Callers must supply the arguments bundle as the first definition parameter.
 */
val GbpRequestViewModelDefinition: Definition<GbpRequestViewModel> = {
    (arguments: Bundle?) ->
    GbpRequestViewModel(
        savedState = arguments.toSavedStateHandle(),
        requestCompetitorPriceUseCase = get(),
        checkOrderUseCase = get()
    )
}
