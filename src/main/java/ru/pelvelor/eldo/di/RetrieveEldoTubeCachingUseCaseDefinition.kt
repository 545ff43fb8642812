/*
 * Koin definition that builds RetrieveEldoTubeCachingUseCase with ContentApi and the single
 * RemoteConfigReader that all content caching use cases share.
 */
package ru.pelvelor.eldo.di

import app.config.access.RemoteConfigReader
import app.network.api.ContentApi
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.domain.usecase.feed.RetrieveEldoTubeCachingUseCase

val RetrieveEldoTubeCachingUseCaseDefinition: Definition<RetrieveEldoTubeCachingUseCase> = { RetrieveEldoTubeCachingUseCase(get<ContentApi>(), get<RemoteConfigReader>()) }
