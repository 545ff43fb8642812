package ru.pelvelor.eldo.di

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.store.viewmodel.SelectStoreViewModel

/**
 * The handle (made from the Bundle SelectStoreFragment passes) comes first, followed by two
 * dependencies resolved from the scope in constructor order.
 */
val selectStoreViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    SelectStoreViewModel
    get() = { scope, (args: Bundle) ->
        SelectStoreViewModel(SavedStateHandle(args.keySet().associateWith { args.get(it) }), scope.get(), scope.get())
    }
