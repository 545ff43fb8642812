package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.favorites.deletewishlist.viewmodel.DeleteWishListViewModel

/**
 * The caller must supply the SavedStateHandle; deleteWishListOperation comes from the graph.
 */
val DeleteWishListViewModelDefinition: Module.() -> Unit = {
    // The sheet passes its arguments Bundle; the view model reads them through a SavedStateHandle.
    viewModel { (arguments: Bundle?) ->
        DeleteWishListViewModel(
            savedState = arguments.toSavedStateHandle(),
            deleteWishListOperation = get()
        )
    }
}
