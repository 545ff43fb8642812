/*
 * Validates a delivery address and sends it to the cart API. Missing required fields become an
 * EmptyDeliveryDataException that holds one Route entry per missing field. runWithAnonymousCartId
 * loads the current region, checks the address locally, builds a SetAddressQuery from the region's
 * city and the address, and calls setAddress. onError turns the server's validation codes for
 * street and house into that same exception and rethrows other failures unchanged.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import kotlinx.coroutines.CoroutineScope
import app.network.api.CartApi
import ru.pelvelor.eldo.domain.exceptions.ServiceException
import ru.pelvelor.eldo.domain.exceptions.checkout.EmptyDeliveryDataException
import app.checkout.model.CartUserIds
import ru.pelvelor.eldo.domain.model.region.Region
import app.navigation.routes.Route
import ru.pelvelor.eldo.domain.usecase.common.BaseCartRelatedOperation
import app.region.usecase.RegionLoadUseCase
import app.cart.usecase.GetCartUseCase
import shop.mobile.core.utils.hasErrorCode
import ru.pelvelor.eldo.extensions.asyncInvoke

class SetAddressOperation(
    retrieveAnonymousCartIdFromStorageUseCase: GetCartUseCase,
    private val getCurrentRegionUseCase: RegionLoadUseCase,
    private val cartRepository: CartApi
) : BaseCartRelatedOperation<CartUserIds, SetAddressOperation.DeliveryAddressInfo>(
    anonymousCartIdUseCase = retrieveAnonymousCartIdFromStorageUseCase
) {

    /**
     * Request passed to CartApi.setAddress. cityId comes from the selected region, not from the
     * caller, and the five non-null address fields are checked before it is built.
     */
    data class SetAddressQuery(
        val anonymousCartId: String?,
        val cityId: String,
        val location: String,
        val locationKladrId: String,
        val street: String,
        val streetKladrId: String,
        val house: String,
        val building: String?,
        val entrance: String?,
        val homephone: String?,
        val apartment: String?,
        val floor: String?,
        val comment: String?
    )

    /**
     * Caller-supplied address in which every field may be null. Location, street and house are
     * checked for blank input, while the two Kladr ids are only checked for null.
     */
    data class DeliveryAddressInfo(
        val location: String? = null,
        val locationKladrId: String? = null,
        val street: String? = null,
        val streetKladrId: String? = null,
        val house: String? = null,
        val building: String? = null,
        val entrance: String? = null,
        val homephone: String? = null,
        val apartment: String? = null,
        val floor: String? = null,
        val comment: String? = null
    )

    override suspend fun runWithAnonymousCartId(
        syncScope: CoroutineScope,
        anonymousCartId: String?,
        params: DeliveryAddressInfo?
    ): CartUserIds {
        //region parameters extraction
        val currentRegion: Region = requireNotNull(
            getCurrentRegionUseCase.asyncInvoke(syncScope).await()
        ) { "Region is not selected" }

        requireNotNull(params) { "Invalid params" }

        /**
         * Collects every blank field instead of stopping at the first. For location "A", street "
         * " and house null, the list holds SettingsRoute then HelpRoute, in that order.
         */
        val emptyFields = buildList {
            if (params.location.isNullOrBlank()) {
                add(Route.SecondaryRoute.DetailsRoute.instance)
            }

            if (params.street.isNullOrBlank()) {
                add(Route.SecondaryRoute.SettingsRoute.instance)
            }

            if (params.house.isNullOrBlank()) {
                add(Route.SecondaryRoute.HelpRoute.instance)
            }
        }

        if (emptyFields.isNotEmpty()) {
            throw EmptyDeliveryDataException(emptyFields)
        }

        val cityId: String = currentRegion.cityId.toString()
        val location: String =
            requireNotNull(params.location) { "Invalid params: location" }
        /**
         * The blank checks are not applied to locationKladrId or streetKladrId, so a null id fails
         * here with IllegalArgumentException rather than EmptyDeliveryDataException.
         */
        val locationKladrId: String =
            requireNotNull(params.locationKladrId) { "Invalid params: locationKladrId" }
        val street: String =
            requireNotNull(params.street) { "Invalid params: street" }
        val streetKladrId: String =
            requireNotNull(params.streetKladrId) { "Invalid params: streetKladrId" }
        val house: String =
            requireNotNull(params.house) { "Invalid params: house" }
        val query = SetAddressQuery(
            anonymousCartId = anonymousCartId,
            cityId = cityId,
            location = location,
            locationKladrId = locationKladrId,
            street = street,
            streetKladrId = streetKladrId,
            house = house,
            building = params.building,
            entrance = params.entrance,
            homephone = params.homephone,
            apartment = params.apartment,
            floor = params.floor,
            comment = params.comment
        )
        return cartRepository.setAddress(query)
    }

    override suspend fun onError(
        syncScope: CoroutineScope, e: Throwable, params: DeliveryAddressInfo?
    ): CartUserIds {
        // Every branch throws. A ServiceException carrying the street or house error code becomes
        // EmptyDeliveryDataException with the same entries the local check uses. Any other error,
        // including a ServiceException with neither code, is rethrown as is.
        return when (e) {
            is ServiceException -> {
                val emptyDeliveryData = buildList {
                    if (e.hasErrorCode("requestBody.street")) {
                        add(Route.SecondaryRoute.SettingsRoute.instance)
                    }

                    if (e.hasErrorCode("requestBody.house")) {
                        add(Route.SecondaryRoute.HelpRoute.instance)
                    }
                }

                if (emptyDeliveryData.isNotEmpty()) {
                    throw EmptyDeliveryDataException(emptyDeliveryData)
                }

                throw e
            }

            else -> throw e
        }
    }
}
