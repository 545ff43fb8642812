package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.favorites.menuwishlist.viewmodel.MenuWishListViewModel

/**
 * The SavedStateHandle is its only dependency, and it must be passed in as a parameter.
 */
val MenuWishListViewModelDefinition: Module.() -> Unit = {
    // The sheet passes its arguments Bundle; the view model reads them through a SavedStateHandle.
    viewModel { (arguments: Bundle?) ->
        MenuWishListViewModel(
            savedState = arguments.toSavedStateHandle()
        )
    }
}
