package ru.pelvelor.eldo.di

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress.viewmodel.AddressSearchViewModel

/**
 * The screen's arguments (the Bundle it passes) become the handle; the rest comes from the scope
 * in constructor order.
 */
val addressSearchViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    AddressSearchViewModel
    get() = { scope, (args: Bundle) ->
        AddressSearchViewModel(SavedStateHandle(args.keySet().associateWith { args.get(it) }), scope.get())
    }
