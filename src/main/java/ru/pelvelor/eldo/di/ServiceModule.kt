/*
 * Binds DataSync and RemoteConfigSource to concrete implementations as factories, so each
 * injection gets a new instance wired from the graph.
 */
package ru.pelvelor.eldo.di

import app.config.remote.FirebaseRemoteConfigSource
import app.config.remote.RemoteConfigSource
import app.data.sync.DataSync
import org.koin.dsl.module
import ru.pelvelor.eldo.data.service.logging.LoggingServerService

val serviceModule = module {
    factory<DataSync> { LoggingServerService(get(), get(), get()) }
    factory<RemoteConfigSource> { FirebaseRemoteConfigSource(get()) }
}
