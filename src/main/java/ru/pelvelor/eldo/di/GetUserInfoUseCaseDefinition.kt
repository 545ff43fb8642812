/*
 * Koin definition that creates GetUserInfoUseCase from the ProfileApi obtained through the current
 * Koin scope.
 */
package ru.pelvelor.eldo.di

import app.network.api.ProfileApi
import app.usecase.user.GetUserInfoUseCase
import org.koin.core.definition.Definition

val GetUserInfoUseCaseDefinition: Definition<GetUserInfoUseCase> = { GetUserInfoUseCase(get<ProfileApi>()) }
