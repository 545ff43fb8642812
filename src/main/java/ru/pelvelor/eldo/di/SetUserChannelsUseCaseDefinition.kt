/*
 * Koin definition that creates SetUserChannelsUseCase with the ProfileApi resolved from the
 * current Koin scope.
 */
package ru.pelvelor.eldo.di

import app.network.api.ProfileApi
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.domain.usecase.profile.SetUserChannelsUseCase

val SetUserChannelsUseCaseDefinition: Definition<SetUserChannelsUseCase> = { SetUserChannelsUseCase(get<ProfileApi>()) }
