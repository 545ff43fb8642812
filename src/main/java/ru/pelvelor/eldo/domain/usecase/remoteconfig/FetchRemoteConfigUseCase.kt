/*
 * A job use case whose run only clears the KeyValueApi cache.
 */
package ru.pelvelor.eldo.domain.usecase.remoteconfig

import app.network.api.KeyValueApi
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseJobUseCase

/**
 * Кейс загрузки настроечных данных конфигурации.
 */
class FetchRemoteConfigUseCase(
    private val remoteRepository: KeyValueApi
) : BaseJobUseCase<Unit>() {

    /**
     * The params value is not read, so a null value or Unit behaves the same.
     */
    override suspend fun run(params: Unit?) {
        remoteRepository.clearCache()
    }
}
