/*
 * Awaits the current region, then emits the getBanners list if that call succeeds, followed by the
 * getBannersByPlacement list. If the region lookup fails, the flow completes empty.
 */
package ru.pelvelor.eldo.domain.usecase.feed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.pelvelor.eldo.domain.model.content.Banner
import app.network.api.ContentApi
import app.region.usecase.RegionLoadUseCase
import app.region.usecase.RegionLoadUseCase as RetrieveCurrentRegionUseCase
import app.usecase.flow.FlowUseCase

class RetrieveBannerCachingUseCase(
    private val currentRegionUseCase: RetrieveCurrentRegionUseCase,
    private val contentRepository: ContentApi
) : FlowUseCase<List<Banner>, Unit>() {

    override fun createFlow(coroutineScope: CoroutineScope, params: Unit): Flow<List<Banner>> = flow {
        val regionDeferred = currentRegionUseCase.execute(coroutineScope, Unit)
        val region = try {
            regionDeferred.await()
        } catch (e: Throwable) {
            // The region failure is swallowed, so the flow completes without emitting instead of
            // failing.
            null
        }
        region?.let {
            val banners = try {
                contentRepository.getBanners(region.objectId, region.timeZone)
            } catch (e: Throwable) {
                null
            }
            banners?.let { emit(it) }

            // This call is not guarded, so its exception reaches the collector after any earlier
            // emission.
            val result = contentRepository.getBannersByPlacement(region.objectId, region.timeZone)
            emit(result)
        }
    }
}
