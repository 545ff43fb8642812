/*
 * Koin definition for RemoteConfigReader, built from the key-value API and
 * FetchRemoteConfigUseCase.
 */
package ru.pelvelor.eldo.di

import app.config.access.RemoteConfigReader
import app.network.api.KeyValueApi
import app.network.api.KeyValueApi as RemoteConfigApi
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.domain.usecase.remoteconfig.FetchRemoteConfigUseCase

/**
 * RemoteConfigApi is only an import alias, so this call resolves the KeyValueApi binding.
 */
val RemoteConfigReaderDefinition: Definition<RemoteConfigReader> = { RemoteConfigReader(get<RemoteConfigApi>(), get<FetchRemoteConfigUseCase>()) }
