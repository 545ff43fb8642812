/*
 * Adds a product to a wish list in the current region's store. runWithStore receives the region,
 * reads the stored user id, combines them with the caller's Params into an AddWishListEntryInfo,
 * and waits for AddWishListEntryUseCase to finish.
 */
package ru.pelvelor.eldo.domain.usecase.favorites

import app.region.usecase.RegionLoadUseCase
import favorites.wishlist.model.AddWishListEntryInfo
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUserIdFromStorageUseCase
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation

class AddWishListEntryOperation(
        private val addWishListEntryUseCase: AddWishListEntryUseCase,
        private val retrieveUserIdFromStorageUseCase: RetrieveUserIdFromStorageUseCase,
        getCurrentRegionUseCase: RegionLoadUseCase
) : BaseStoreRelatedOperation<Unit, AddWishListEntryOperation.Params>(
        getCurrentRegionUseCase
) {
    override suspend fun runWithStore(scope: CoroutineScope, region: Region, params: Params) {
        // The user id may be null. It is passed on unchanged.
        val userId: Long? = retrieveUserIdFromStorageUseCase
                .execute(scope, Unit)
                .await()

        // region.objectId fills the info's baseStore field.
        val deferred = addWishListEntryUseCase.execute(
                scope,
                AddWishListEntryInfo(
                        region.objectId,
                        userId,
                        params.wishListId,
                        params.wishListTitle,
                        params.sku,
                        params.name,
                        params.price,
                        params.oldPrice,
                        params.rating,
                        params.numOfComment,
                        params.imageUrl
                )
        )

        // Awaiting makes runWithStore return only after the add finishes, and it rethrows any
        // error from the use case.
        deferred.await()
    }

    /**
     * A null wishListId makes the use case fall back to the default wish list.
     */
    data class Params(
            val wishListId: Long? = null,
            val wishListTitle: String,
            val sku: Long,
            val name: String,
            val price: Int?,
            val oldPrice: Int?,
            val rating: Int?,
            val numOfComment: Int?,
            val imageUrl: String
    )
}
