/*
 * Registers CompareSmartImageViewModel in Koin, bound to the CompareContract type.
 */
package ru.pelvelor.eldo.di

import app.ui.image.state.CompareContract
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.widgets.compareimage.viewmodel.CompareSmartImageViewModel

/**
 * factory creates a fresh instance per lookup, resolvable only as CompareContract.
 */
val CompareSmartImageViewModelDefinition: Module.() -> Unit = {
    factory<CompareContract> {
        CompareSmartImageViewModel(
            subscribeCompareItemStateUseCase = get(),
            addCompareItemUseCase = get(),
            removeCompareItemsUseCase = get()
        )
    }
}
