/*
 * Renames a wish list in the store of the current region. The base operation supplies the region
 * to runWithStore, which awaits the stored user id. It then builds an EditWishListUseCase query
 * and awaits that use case's job.
 */
package ru.pelvelor.eldo.domain.usecase.favorites

import ru.pelvelor.eldo.extensions.asyncInvoke
import app.region.usecase.RegionLoadUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUserIdFromStorageUseCase
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation

class EditWishListOperation(
    val editWishListUseCase: EditWishListUseCase,
    val retrieveUserIdFromStorageUseCase: RetrieveUserIdFromStorageUseCase,
    getCurrentRegionUseCase: RegionLoadUseCase
) : BaseStoreRelatedOperation<Unit, EditWishListOperation.Params>(
    getCurrentRegionUseCase
) {

    /**
     * Override of the base operation's hook. The user id is awaited first, so the query is
     * complete before the edit starts, and the result of the edit job is returned.
     */
    override suspend fun runWithStore(scope: CoroutineScope, region: Region, params: Params) {
        val userId = retrieveUserIdFromStorageUseCase.asyncInvoke(scope).await()
        // The query is built from positional arguments in the order base store, user id, new
        // title, id, old title, which differs from the field order of Params.
        return editWishListUseCase.execute(
            scope,
            EditWishListUseCase.EditWishListQuery(
                region.objectId,
                userId,
                params.newWishListTitle,
                params.wishListId,
                params.wishListTitle
            )
        ).await()
    }

    data class Params(
        val wishListId: Long,
        val wishListTitle: String,
        val newWishListTitle: String
    )

}
