/*
 * Koin definition that creates RetrieveEldoPlayCachingUseCase from ContentApi and the
 * RemoteConfigReader, which interactorModule registers as one shared instance.
 */
package ru.pelvelor.eldo.di

import app.config.access.RemoteConfigReader
import app.network.api.ContentApi
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.domain.usecase.feed.RetrieveEldoPlayCachingUseCase

val RetrieveEldoPlayCachingUseCaseDefinition: Definition<RetrieveEldoPlayCachingUseCase> = { RetrieveEldoPlayCachingUseCase(get<ContentApi>(), get<RemoteConfigReader>()) }
