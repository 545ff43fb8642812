/*
 * Edits a wish-list entry for the current region's store. It reads the stored user id, then runs
 * EditWishListItemUseCase with the region's objectId, that user id and every field of Params. Both
 * steps run in the scope given by the base operation and are awaited one after the other.
 */
package ru.pelvelor.eldo.domain.usecase.favorites

import ru.pelvelor.eldo.extensions.asyncInvoke
import app.region.usecase.RegionLoadUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUserIdFromStorageUseCase
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation

class EditWishListItemOperation constructor(
    private val editWishListUseCase: EditWishListItemUseCase,
    private val retrieveUserIdFromStorageUseCase: RetrieveUserIdFromStorageUseCase,
    getCurrentRegionUseCase: RegionLoadUseCase
) : BaseStoreRelatedOperation<Unit, EditWishListItemOperation.Params>(getCurrentRegionUseCase) {

    data class Params(
        val sku: Long,
        val wishListEntryId: Long,
        val wishListId: Long,
        val wishListTitle: String,
        val newWishListId: Long,
        val newWishListTitle: String
    )

    /**
     * The user id lookup is awaited before the edit starts, so the edit query is built with the
     * resolved id.
     */
    override suspend fun runWithStore(scopeBeforeRegionModels: CoroutineScope, region: Region, params: Params) {
        val userId = retrieveUserIdFromStorageUseCase.asyncInvoke(
            scopeBeforeRegionModels
        ).await()

        params!!

        /**
         * Awaiting here keeps runWithStore from returning until the edit has finished.
         */
        editWishListUseCase.execute(
            scopeBeforeRegionModels, EditWishListItemUseCase.EditWishListItemQuery(
                region.objectId,
                userId,
                params.sku,
                params.wishListEntryId,
                params.wishListId,
                params.wishListTitle,
                params.newWishListId,
                params.newWishListTitle
            )
        ).await()
    }
}
