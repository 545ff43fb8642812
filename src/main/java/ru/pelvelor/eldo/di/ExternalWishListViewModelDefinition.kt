package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.favorites.externalwishlist.viewmodel.ExternalWishListViewModel

/**
 * Takes the screen's arguments Bundle (read through a SavedStateHandle); wishListByHashOperation is
 * resolved from the graph by type.
 */
val ExternalWishListViewModelDefinition: Module.() -> Unit = {
    viewModel { (arguments: Bundle?) ->
        ExternalWishListViewModel(
            savedState = arguments.toSavedStateHandle(),
            retrieveWishListByHashOperation = get()
        )
    }
}
