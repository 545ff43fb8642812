/*
 * Sends a put-product query to the cart API and returns the resulting CartUserIds. For users who
 * are not authorized, the returned uuid is stored as the cart id. onError turns an HTTP 404
 * ServiceException into CartNotFound after clearing the stored cart id, and rethrows every other
 * error unchanged.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.config.access.AuthChecker
import app.checkout.model.CartUserIds
import app.network.api.CartApi
import ru.pelvelor.eldo.domain.exceptions.ServiceException
import ru.pelvelor.eldo.domain.exceptions.cart.CartNotFound
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class PutProductToCartUseCase(
    private val cartRepository: CartApi,
    authInteractor: AuthChecker
) : BaseDeferredUseCase<CartUserIds, PutProductToCartUseCase.PutProductToCartQuery>() {

    private val authInteractor: AuthChecker = authInteractor

    /**
     * Every branch throws, so this never returns a value.
     */
    override suspend fun onError(e: Throwable, params: PutProductToCartQuery?): CartUserIds {
        when (e) {
            is ServiceException -> {
                val httpCode = e.httpCode
                // 404 means the stored cart is gone: forget its id
                if (httpCode == 404) {
                    // The id is cleared before throwing, so a retry with a null cart id does not
                    // pick up the stale id again.
                    cartRepository.setCartId(null)
                    throw CartNotFound
                }
                throw e
            }
            else -> throw e
        }
    }

    override suspend fun run(params: PutProductToCartQuery?): CartUserIds {
        requireNotNull(params, { "Invalid params" })
        val cartUserIds = cartRepository.putProductToCart(params)

        // Authorized users never have the cart id stored here, and a null uuid leaves any stored
        // id as it was.
        if (!authInteractor.isAuthorized()) {
            cartUserIds.uuid?.let {
                cartRepository.setCartId(it)
            }
        }

        return cartUserIds
    }

    data class PutProductToCartQuery(
        val anonymousCartId: String?,
        val userRegion: String,
        val productId: String,
        val productType: String
    )
}
