package ru.pelvelor.eldo.di

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchlocation.viewmodel.LocationSearchViewModel

/**
 * The screen's arguments (the Bundle it passes) become the handle; the rest comes from the scope
 * in constructor order.
 */
val locationSearchViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    LocationSearchViewModel
    get() = { scope, (args: Bundle) ->
        LocationSearchViewModel(SavedStateHandle(args.keySet().associateWith { args.get(it) }), scope.get(), scope.get())
    }
