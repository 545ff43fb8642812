/*
 * Koin factory for the credit delete-positions view model.
 */
package ru.pelvelor.eldo.di

import app.mapping.toSavedStateHandle
import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.cart.credit.deleteitems.viewmodel.CreditDeletePositionsViewModel

/**
 * The nullable first parameter becomes the handle, and the next two arguments resolve from the
 * scope by type, in constructor order.
 */
val creditDeletePositionsViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    CreditDeletePositionsViewModel
    get() = { scope, (arguments: android.os.Bundle?) ->
        val handle = arguments.toSavedStateHandle()
        CreditDeletePositionsViewModel(handle, scope.get(), scope.get())
    }
