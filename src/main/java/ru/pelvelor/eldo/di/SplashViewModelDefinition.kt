/*
 * Registers SplashViewModel in Koin, turning the caller's arguments Bundle into its
 * SavedStateHandle and resolving its three other dependencies by type.
 */
package ru.pelvelor.eldo.di

import app.mapping.toSavedStateHandle
import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.splash.fragment.viewmodel.SplashViewModel

val SplashViewModelDefinition: Module.() -> Unit = {
    viewModel { (arguments: android.os.Bundle?) ->
        val savedStateHandle = arguments.toSavedStateHandle()
        // Each get() throws at creation if its type has no definition in the graph.
        SplashViewModel(
            savedState = savedStateHandle,
            setUserForSecureSdkOperation = get(),
            getCurrentRegionUseCase = get(),
            remoteConfigInteractor = get()
        )
    }
}
