/*
 * Koin definition that creates GetUserDataUseCase, passing it the ProfileApi bound in the
 * container.
 */
package ru.pelvelor.eldo.di

import app.network.api.ProfileApi
import app.usecase.user.GetUserDataUseCase
import org.koin.core.definition.Definition

val GetUserDataUseCaseDefinition: Definition<GetUserDataUseCase> = { GetUserDataUseCase(get<ProfileApi>()) }
