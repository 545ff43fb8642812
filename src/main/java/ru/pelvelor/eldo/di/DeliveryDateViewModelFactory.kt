package ru.pelvelor.eldo.di

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.deliverydatetime.viewmodel.DeliveryDateViewModel

/**
 * The sheet's arguments (the Bundle it passes) become the handle; the two operations come from the
 * scope.
 */
val deliveryDateViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    DeliveryDateViewModel
    get() = { scope, (args: Bundle) ->
        DeliveryDateViewModel(SavedStateHandle(args.keySet().associateWith { args.get(it) }), scope.get(), scope.get())
    }
