/*
 * Removes one entry from a wish list for the current user in the current region's store. The user
 * id is read from storage first. Then a DeleteWishListEntryQuery is built from the store id, user
 * id and the list and entry fields in Params, and sent to DeleteWishListEntryUseCase. The call
 * returns Unit once that use case completes.
 */
package ru.pelvelor.eldo.domain.usecase.favorites

import favorites.wishlist.model.DeleteWishListEntryQuery
import app.region.usecase.RegionLoadUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUserIdFromStorageUseCase
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation

class DeleteWishListEntryOperation(
    private val deleteWishListEntryUseCase: DeleteWishListEntryUseCase,
    private val retrieveUserIdFromStorageUseCase: RetrieveUserIdFromStorageUseCase,
    getCurrentRegionUseCase: RegionLoadUseCase,
) : BaseStoreRelatedOperation<Unit, DeleteWishListEntryOperation.Params>(
    getCurrentRegionUseCase
) {

    override suspend fun runWithStore(
        scope: CoroutineScope,
        region: Region,
        params: Params
    ) {
        val userId = retrieveUserIdFromStorageUseCase.execute(scope, Unit).await()

        // The arguments are positional, so their order must match DeleteWishListEntryQuery's
        // constructor. That order is store, user, list id, list title, entry id, sku.
        deleteWishListEntryUseCase.execute(
            scope,
            DeleteWishListEntryQuery(
                region.objectId,
                userId,
                params.wishListId,
                params.wishListTitle,
                params.wishListEntryId,
                params.sku
            )
        ).await()
    }

    /**
     * The entry is identified both by its entry id and by its sku, and the list both by its id and
     * by its title.
     */
    data class Params(
        val wishListId: Long,
        val wishListTitle: String,
        val wishListEntryId: Long,
        val sku: Long
    )
}
