package ru.pelvelor.eldo.di

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.contact.pickup.viewmodel.PickupContactDataViewModel

/**
 * The screen's arguments (the Bundle it passes) become the handle; the two operations come from
 * the scope.
 */
val pickupContactDataViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    PickupContactDataViewModel
    get() = { scope, (args: Bundle) ->
        PickupContactDataViewModel(SavedStateHandle(args.keySet().associateWith { args.get(it) }), scope.get(), scope.get())
    }
