package ru.pelvelor.eldo.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.widgets.compareimage.viewmodel.CompareSmartImageViewModel

val CompareSmartImageViewModelDefinition: Module.() -> Unit = {
    viewModel {
        // This definition takes no parameters; all three compare dependencies are resolved by type
        // from the graph.
        CompareSmartImageViewModel(
            productFlowUseCase = get(),
            addCompareItemUseCase = get(),
            removeCompareItemsUseCase = get()
        )
    }
}
