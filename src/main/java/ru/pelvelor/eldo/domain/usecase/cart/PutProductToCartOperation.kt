/*
 * Adds a product to the cart through the remote use case and then records it with the local cart
 * operation. runWithAnonymousCartId checks the params, loads the current region and calls
 * putProductToCart with the cart id supplied by the base operation. If the remote call reports
 * CartNotFound, the same product is sent once more with no cart id.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.cart.usecase.GetCartUseCase
import app.region.usecase.RegionLoadUseCase
import ru.pelvelor.eldo.extensions.asyncInvoke
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.exceptions.cart.CartNotFound
import ru.pelvelor.eldo.domain.usecase.common.BaseCartRelatedOperation

class PutProductToCartOperation(
    retrieveAnonymousCartIdFromStorageUseCase: GetCartUseCase,
    private val retrieveCurrentRegionUseCase: RegionLoadUseCase,
    private val putProductToCartUseCase: PutProductToCartUseCase,
    private val putMaterialItemToLocalCartOperation: PutMaterialItemToLocalCartOperation,
) : BaseCartRelatedOperation<Unit, PutProductToCartOperation.Params>(retrieveAnonymousCartIdFromStorageUseCase) {

    data class Params(
        val productId: String,
        val productType: String?,
    )

    /**
     * The remote put is awaited before the local record, so if the remote request throws, the
     * local operation is never run.
     */
    private suspend fun putProductToCart(
        scope: CoroutineScope,
        anonymousCartId: String?,
        userRegion: String,
        productId: String,
        productType: String,
    ) {
        putProductToCartUseCase.execute(
            scope,
            PutProductToCartUseCase.PutProductToCartQuery(anonymousCartId, userRegion, productId, productType)
        ).await()
        putMaterialItemToLocalCartOperation.execute(scope, productId).await()
    }

    /**
     * cartId may be null here; it is passed on unchanged as the query's anonymousCartId.
     */
    override suspend fun runWithAnonymousCartId(scope: CoroutineScope, cartId: String?, params: Params?) {
        requireNotNull(params, { "Invalid params" })
        // Params allows a null productType, but this operation requires one, so a null value fails
        // with IllegalArgumentException before any network call.
        val productType = requireNotNull(params.productType, { "Invalid product type" })
        // A null region fails the same way; only its objectId is sent as userRegion.
        val region = requireNotNull(retrieveCurrentRegionUseCase.asyncInvoke(scope).await(), { "region not defined" })
        // The retry happens once only: a second CartNotFound, or any other exception, propagates
        // to the caller.
        try {
            putProductToCart(scope, cartId, region.objectId, params.productId, productType)
        } catch (e: CartNotFound) {
            // The stored cart no longer exists, so the product goes into a new one
            putProductToCart(scope, null, region.objectId, params.productId, productType)
        }
    }
}
