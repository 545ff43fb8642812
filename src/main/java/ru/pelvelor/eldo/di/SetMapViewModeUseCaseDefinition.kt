/*
 * Koin definition that creates SetMapViewModeUseCase from FlagApi, the same API type
 * GetSettingsUseCase takes.
 */
package ru.pelvelor.eldo.di

import app.network.api.FlagApi
import app.usecase.user.SetMapViewModeUseCase
import org.koin.core.definition.Definition

val SetMapViewModeUseCaseDefinition: Definition<SetMapViewModeUseCase> = { SetMapViewModeUseCase(get<FlagApi>()) }
