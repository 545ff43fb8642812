/*
 * Sends the user's chosen location to the cart API, tagged with the current store's region, and
 * returns the API result paired with that location. runWithStore receives the store Region from
 * the base operation, which is built with the region loader. The anonymous cart id lookup starts
 * first and is awaited only while the query is built.
 */
package ru.pelvelor.eldo.domain.usecase.region

import ru.pelvelor.eldo.extensions.asyncInvoke
import app.network.api.CartApi
import app.cart.usecase.GetCartUseCase
import app.region.usecase.RegionLoadUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.model.region.KladrLocation
import ru.pelvelor.eldo.domain.model.region.Location
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation

class SetCartLocationUseCase(
    getCurrentRegionUseCase: RegionLoadUseCase,
    private val cartRepository: CartApi,
    private val retrieveAnonymousCartIdFromStorageUseCase: GetCartUseCase
) : BaseStoreRelatedOperation<KladrLocation, Location>(getCurrentRegionUseCase) {

    override suspend fun runWithStore(scope: CoroutineScope, store: Region, params: Location): KladrLocation {
        // Starts the cart-id lookup in the given scope; the Deferred is awaited later, inside the
        // query constructor.
        val anonymousCartId = retrieveAnonymousCartIdFromStorageUseCase.asyncInvoke(scope)
        return cartRepository.setLocation(
                SetLocationQuery(
                        // A failed lookup of the anonymous cart id is sent as null
                        try {
                            anonymousCartId.await()
                        } catch (e: Throwable) {
                            null
                        },
                        params.id,
                        params.name,
                        store.regionId
                )
        ).run {
            // Pairs the API response with the requested Location, so the caller gets both.
            KladrLocation(this, params)
        }
    }

    /**
     * Request body: uuid is the anonymous cart id or null, locationId and locationName come from
     * the chosen Location, and regionId comes from the current store.
     */
    data class SetLocationQuery(
            val uuid: String?,
            val locationId: Int,
            val locationName: String,
            val regionId: Long
    )
}
