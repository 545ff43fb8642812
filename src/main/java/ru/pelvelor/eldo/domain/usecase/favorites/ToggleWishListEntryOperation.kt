/*
 * Flips whether a product is a favorite. runWithStore first asks GetProductFavoriteStateUseCase
 * whether the sku is already a favorite, then reads the stored user id. It then either deletes the
 * entry or adds it with the product details from Params, using region.objectId as the store. Each
 * use case is awaited before the next starts, so the returned value follows a finished add or
 * delete.
 */
package ru.pelvelor.eldo.domain.usecase.favorites

import kotlinx.coroutines.CoroutineScope
import favorites.wishlist.model.AddWishListEntryInfo
import favorites.wishlist.model.DeleteWishListEntryQuery
import app.region.usecase.RegionLoadUseCase
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUserIdFromStorageUseCase
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation
import timber.log.Timber

class ToggleWishListEntryOperation constructor(
    private val addWishListEntryUseCase: AddWishListEntryUseCase,
    private val deleteWishListEntryUseCase: DeleteWishListEntryUseCase,
    private val getProductFavoriteStateUseCase: GetProductFavoriteStateUseCase,
    private val retrieveUserIdFromStorageUseCase: RetrieveUserIdFromStorageUseCase,
    getCurrentRegionUseCase: RegionLoadUseCase
) : BaseStoreRelatedOperation<Boolean, ToggleWishListEntryOperation.Params>(getCurrentRegionUseCase) {

    override suspend fun runWithStore(dispatcher: CoroutineScope, region: Region, params: Params): Boolean {
        val exists = getProductFavoriteStateUseCase.execute(dispatcher, params.sku).await()
        Timber.tag("ToggleWishListEntry").d("params.sku - ${params.sku} ; exists - $exists")
        val userId = retrieveUserIdFromStorageUseCase.execute(dispatcher, Unit).await()

        // Both branches target the same wish list id and title, but only the delete query carries
        // wishListEntryId, which defaults to 0 when the caller gives none.
        if (exists) {
            deleteWishListEntryUseCase.execute(
                dispatcher, DeleteWishListEntryQuery(
                    region.objectId,
                    userId,
                    params.wishListId,
                    params.wishListTitle,
                    params.wishListEntryId,
                    params.sku
                )
            ).await()
        } else {
            addWishListEntryUseCase.execute(
                dispatcher, AddWishListEntryInfo(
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
            ).await()
        }

        // Returns the new state: exists = true deletes the entry and yields false, and exists =
        // false adds it and yields true.
        return !exists
    }

    /**
     * wishListId may be left null and wishListEntryId defaults to 0; both are passed through
     * unchanged to the use cases.
     */
    data class Params(
        val wishListId: Long? = null,
        val wishListTitle: String,
        val sku: Long,
        val wishListEntryId: Long = 0,
        val name: String,
        val price: Int?,
        val oldPrice: Int?,
        val rating: Int?,
        val numOfComment: Int?,
        val imageUrl: String
    )
}
