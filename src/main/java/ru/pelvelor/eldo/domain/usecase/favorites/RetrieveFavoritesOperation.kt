/*
 * Refreshes favorites for the current region on behalf of the signed-in user. The store-related
 * base class supplies the region, and this operation checks authorization, reads the stored user
 * id, then passes region and user to RetrieveFavoritesUseCase. Each deferred call is awaited
 * before the next starts, so the favorites request always has the user id lookup finished.
 */
package ru.pelvelor.eldo.domain.usecase.favorites

import app.config.access.AuthChecker
import app.region.usecase.RegionLoadUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.exceptions.auth.UnauthorizedException
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUserIdFromStorageUseCase
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation

class RetrieveFavoritesOperation(
    private val retrieveFavoritesUseCase: RetrieveFavoritesUseCase,
    private val retrieveUserIdFromStorageUseCase: RetrieveUserIdFromStorageUseCase,
    private val authInteractor: AuthChecker,
    getCurrentRegionUseCase: RegionLoadUseCase
) : BaseStoreRelatedOperation<Unit, Unit>(getCurrentRegionUseCase) {

    override suspend fun runWithStore(scope: CoroutineScope, region: Region, params: Unit) {
        // Throws before either use case runs, so an unauthorized session triggers no storage read
        // and no favorites request.
        if (!authInteractor.isAuthorized()) throw UnauthorizedException
        val userId = retrieveUserIdFromStorageUseCase.execute(scope, Unit).await()
        // The region's objectId becomes the use case's baseStore, and the awaited userId is passed
        // as is, possibly null.
        retrieveFavoritesUseCase.execute(scope, RetrieveFavoritesUseCase.Params(region.objectId, userId)).await()
    }
}
