/*
 * Emits up to two lists, each cut to a remote-config count: news items if fetching them succeeds,
 * then slider items. An error while fetching slider items ends the flow with that error.
 */
package ru.pelvelor.eldo.domain.usecase.feed

import app.config.access.RemoteConfigReader
import app.network.api.ContentApi
import app.usecase.flow.FlowUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RetrieveEldoPlayCachingUseCase(
    private val contentRepository: ContentApi,
    private val remoteConfigInteractor: RemoteConfigReader
) : FlowUseCase<List<Any>, Unit>() {

    /**
     * Read when the flow is first collected and kept for this instance's lifetime; the Long is
     * truncated to Int.
     */
    private val sliderLimit by lazy {
        remoteConfigInteractor.getLongValue("main_slider_count").toInt()
    }

    override fun createFlow(coroutineScope: CoroutineScope, params: Unit): Flow<List<Any>> = flow {
        contentRepository
            .runCatching { getNewsItems().take(sliderLimit) }
            .getOrNull()
            ?.let { emit(it) }

        contentRepository
            .getSliderItems()
            .take(sliderLimit)
            .let { emit(it) }
    }
}
