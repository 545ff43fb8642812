/*
 * Fetches shop details for the given shop codes within the current region, which the base
 * store-related operation passes in. The query decides whether the region's objectId and numeric
 * regionId are added to the request. In both cases an empty result becomes StoreDetailsNotFound,
 * so callers only ever receive non-empty lists.
 */
package ru.pelvelor.eldo.domain.usecase.region

import app.network.api.LocationApi
import app.region.usecase.RegionLoadUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.exceptions.cart.StoreDetailsNotFound
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.model.region.ShopDetails
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation

class RetrieveStoreDetailsOperation(
    getCurrentRegionUseCase: RegionLoadUseCase,
    private val regionRepository: LocationApi,
) : BaseStoreRelatedOperation<List<ShopDetails>, RetrieveStoreDetailsOperation.RetrieveStoreDetailsQuery>(
    getCurrentRegionUseCase
) {


    /**
     * For example, with isRegionIdsNeeded true the call carries shopCodes, region.objectId and
     * regionId converted to Int. If the call returns an empty list, takeIf yields null and
     * StoreDetailsNotFound is thrown.
     */
    override suspend fun runWithStore(
        scope: CoroutineScope,
        region: Region,
        params: RetrieveStoreDetailsQuery
    ): List<ShopDetails> {
        // Region code and id are only sent when requested; otherwise the repository defaults apply
        return (if (params!!.isRegionIdsNeeded)
            regionRepository.retrieveStoreDetails(
                params.shopCodes,
                region.objectId,
                region.regionId.toInt()
            )
        else
            regionRepository.retrieveStoreDetails(params.shopCodes))
            .takeIf { shops -> shops.isNotEmpty() } ?: throw StoreDetailsNotFound
    }

    /**
     * shopCodes may be null and is passed to the API unchanged, and isRegionIdsNeeded selects
     * which repository call is made.
     */
    data class RetrieveStoreDetailsQuery(
        val shopCodes: List<String>?,
        val isRegionIdsNeeded: Boolean,
    )
}
