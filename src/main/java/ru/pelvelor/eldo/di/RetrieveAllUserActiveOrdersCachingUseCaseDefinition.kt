/*
 * Koin definition that creates RetrieveAllUserActiveOrdersCachingUseCase from the container's
 * ProfileApi and AuthChecker bindings, passed in that constructor order.
 */
package ru.pelvelor.eldo.di

import app.config.access.AuthChecker
import app.network.api.ProfileApi
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.domain.usecase.feed.RetrieveAllUserActiveOrdersCachingUseCase

val RetrieveAllUserActiveOrdersCachingUseCaseDefinition: Definition<RetrieveAllUserActiveOrdersCachingUseCase> = { RetrieveAllUserActiveOrdersCachingUseCase(get<ProfileApi>(), get<AuthChecker>()) }
