/*
 * Koin definition that creates RetrieveEvleLioCachingUseCase, resolving ContentApi and the shared
 * single RemoteConfigReader from the container.
 */
package ru.pelvelor.eldo.di

import app.config.access.RemoteConfigReader
import app.network.api.ContentApi
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.domain.usecase.feed.RetrieveEvleLioCachingUseCase

val RetrieveEvleLioCachingUseCaseDefinition: Definition<RetrieveEvleLioCachingUseCase> = { RetrieveEvleLioCachingUseCase(get<ContentApi>(), get<RemoteConfigReader>()) }
