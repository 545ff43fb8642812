/*
 * Koin definition for LogoutUseCase. It resolves LoginApi and FavoritesApi and passes them in that
 * constructor order.
 */
package ru.pelvelor.eldo.di

import app.network.api.FavoritesApi
import app.network.api.LoginApi
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.domain.usecase.auth.LogoutUseCase

val LogoutUseCaseDefinition: Definition<LogoutUseCase> = { LogoutUseCase(get<LoginApi>(), get<FavoritesApi>()) }
