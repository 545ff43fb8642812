/*
 * Koin definition that creates GetUserBasketUseCase with the ProfileApi resolved from the
 * container.
 */
package ru.pelvelor.eldo.di

import app.network.api.ProfileApi
import app.usecase.user.GetUserBasketUseCase
import org.koin.core.definition.Definition

val GetUserBasketUseCaseDefinition: Definition<GetUserBasketUseCase> = { GetUserBasketUseCase(get<ProfileApi>()) }
