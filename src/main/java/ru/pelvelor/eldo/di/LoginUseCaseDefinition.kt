/*
 * Koin definition that creates LoginUseCase from the container's LoginApi binding.
 */
package ru.pelvelor.eldo.di

import app.network.api.LoginApi
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.domain.usecase.auth.LoginUseCase

val LoginUseCaseDefinition: Definition<LoginUseCase> = { LoginUseCase(get<LoginApi>()) }
