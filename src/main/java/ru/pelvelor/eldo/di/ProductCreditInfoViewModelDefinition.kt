package ru.pelvelor.eldo.di

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.mapping.toSavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.product.credit.viewmodel.ProductCreditInfoViewModel

/**
 * Callers must supply the screen's arguments bundle as a definition parameter, or resolution of this view
 * model fails.
 */
val ProductCreditInfoViewModelDefinition: Module.() -> Unit = {
    viewModel { (arguments: Bundle?) ->
        ProductCreditInfoViewModel(
            savedState = arguments.toSavedStateHandle(),
            remoteConfigInteractor = get()
        )
    }
}
