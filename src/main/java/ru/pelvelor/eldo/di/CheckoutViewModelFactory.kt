package ru.pelvelor.eldo.di

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.viewmodel.CheckoutViewModel

/**
 * All six dependencies resolve from the scope by type, so each must be registered there. The
 * screen's arguments (the Bundle CheckoutFragment passes) become the handle.
 */
internal val checkoutViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    CheckoutViewModel
    get() = { scope, (args: Bundle) ->
        val handle = SavedStateHandle(args.keySet().associateWith { args.get(it) })
        CheckoutViewModel(handle, scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
