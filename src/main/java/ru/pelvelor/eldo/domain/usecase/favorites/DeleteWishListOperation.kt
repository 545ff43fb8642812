/*
 * Resolves the current region through BaseStoreRelatedOperation, then deletes one wishlist for the
 * stored user in that region's base store. runWithStore first awaits the user id, then builds
 * DeleteWishListUseCase.Params from the region and the caller's wishlist fields, and awaits the
 * delete.
 */
package ru.pelvelor.eldo.domain.usecase.favorites

import app.region.usecase.RegionLoadUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUserIdFromStorageUseCase
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation

class DeleteWishListOperation(
    private val deleteWishListUseCase: DeleteWishListUseCase,
    private val retrieveUserIdFromStorageUseCase: RetrieveUserIdFromStorageUseCase,
    getCurrentRegionUseCase: RegionLoadUseCase,
) : BaseStoreRelatedOperation<Unit, DeleteWishListOperation.Params>(getCurrentRegionUseCase) {

    override suspend fun runWithStore(
        scope: CoroutineScope,
        region: Region,
        params: Params,
    ) {
        // Awaited before the delete, because the user id is part of its parameters.
        val userId = retrieveUserIdFromStorageUseCase.execute(scope, Unit).await()
        deleteWishListUseCase.execute(
            scope,
            DeleteWishListUseCase.Params(
                baseStore = region.objectId,
                userId = userId,
                wishListId = params.wishListId,
                wishListTitle = params.wishListTitle,
            )
        ).await()
    }

    /**
     * Carries only the wishlist's identity; the store and user are filled in by runWithStore.
     */
    data class Params(
        val wishListId: Long,
        val wishListTitle: String,
    )
}
