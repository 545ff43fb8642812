/*
 * Koin definition that creates GetSettingsUseCase over the container's FlagApi binding.
 */
package ru.pelvelor.eldo.di

import app.network.api.FlagApi
import app.usecase.user.GetSettingsUseCase
import org.koin.core.definition.Definition

val GetSettingsUseCaseDefinition: Definition<GetSettingsUseCase> = { GetSettingsUseCase(get<FlagApi>()) }
