/*
 * Creates a named wish list for the current user in the current region's store and returns the new
 * list's id. The base class is given the region loader, and the region reaches runWithStore. The
 * user id is read from storage first, then the store id, user id and title go to
 * CreateNewWishListUseCase.
 */
package ru.pelvelor.eldo.domain.usecase.favorites

import app.region.usecase.RegionLoadUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUserIdFromStorageUseCase
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation

class CreateNewWishListOperation(
    private val createNewWishListUseCase: CreateNewWishListUseCase,
    private val retrieveUserIdFromStorageUseCase: RetrieveUserIdFromStorageUseCase,
    getCurrentRegionUseCase: RegionLoadUseCase,
) : BaseStoreRelatedOperation<Long, CreateNewWishListOperation.Params>(
    getCurrentRegionUseCase
) {

    override suspend fun runWithStore(
        scope: CoroutineScope,
        region: Region,
        params: Params
    ): Long {

        // The user id must be awaited before the query is built, because the query carries it.
        val userId = retrieveUserIdFromStorageUseCase.execute(scope, Unit).await()

        // The region's objectId is used as the base store, so the list belongs to that store.
        return createNewWishListUseCase.execute(
            scope,
            CreateNewWishListUseCase.CreateNewWishListQuery(
                baseStore = region.objectId,
                userId = userId,
                listTitle = params.listTitle,
            )
        ).await()
    }

    /**
     * The title the user typed for the new list.
     */
    data class Params(val listTitle: String)

}
