/*
 * Emits at most limit blog items: first getBlogPosts if it succeeds, then getBlogTopics, whose
 * failure propagates to the collector.
 */
package ru.pelvelor.eldo.domain.usecase.feed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.config.access.RemoteConfigReader
import ru.pelvelor.eldo.domain.model.content.EvleLio
import app.network.api.ContentApi
import app.usecase.flow.FlowUseCase

class RetrieveEvleLioCachingUseCase(
    private val contentRepository: ContentApi,
    private val remoteConfigInteractor: RemoteConfigReader
) : FlowUseCase<List<EvleLio>, Unit>() {

    /**
     * Read from remote config on the first collection and reused afterwards; toInt truncates the
     * Long.
     */
    private val limit by lazy {
        remoteConfigInteractor.getLongValue("main_slider_count").toInt()
    }

    override fun createFlow(coroutineScope: CoroutineScope, params: Unit): Flow<List<EvleLio>> = flow {
        val blogs = try {
            contentRepository.getBlogPosts()
                .take(limit)
        } catch (e: Throwable) {
            null
        }
        blogs?.let {
            emit(blogs)
        }

        // A negative limit makes take throw IllegalArgumentException. Above, that error is caught
        // and the emission skipped, but here it fails the flow.
        val result = contentRepository.getBlogTopics()
            .take(limit)

        emit(result)
    }
}
