/*
 * Loads the current user's wish list for the current region through RetrieveWishListUseCase. It
 * follows the same sequence as the favorites operation: the base class provides the region,
 * authorization is checked, the stored user id is awaited, and then the wish list use case is
 * started and awaited with that region and user.
 */
package ru.pelvelor.eldo.domain.usecase.favorites

import app.config.access.AuthChecker
import app.region.usecase.RegionLoadUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.exceptions.auth.UnauthorizedException
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUserIdFromStorageUseCase
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation

class RetrieveWishListOperation(
    private val retrieveWishListUseCase: RetrieveWishListUseCase,
    private val retrieveUserIdFromStorageUseCase: RetrieveUserIdFromStorageUseCase,
    private val authInteractor: AuthChecker,
    getCurrentRegionUseCase: RegionLoadUseCase
) : BaseStoreRelatedOperation<Unit, Unit>(getCurrentRegionUseCase) {

    override suspend fun runWithStore(scope: CoroutineScope, region: Region, params: Unit) {
        // Throwing here stops the flow before the user id read and the wish list request.
        if (!authInteractor.isAuthorized()) throw UnauthorizedException
        val userId = retrieveUserIdFromStorageUseCase.execute(scope, Unit).await()
        // The operation completes only after this awaited call returns, and any exception it
        // throws propagates to the caller.
        retrieveWishListUseCase.execute(
            scope,
            RetrieveWishListUseCase.Params(
                baseStore = region.objectId,
                userId = userId
            )
        ).await()
    }
}
