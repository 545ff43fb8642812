/*
 * Submits a cart in three awaited steps: handover validation of the given Cart, submitCart with
 * the anonymous cart id from the base class, then a reload of the cart material list. Submit or
 * reload failures become UnableToSubmitCart, while a null cart or null submit result raises
 * IllegalArgumentException.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import kotlinx.coroutines.CoroutineScope
import app.checkout.model.SubmitResult
import app.network.api.CartApi
import app.cart.usecase.CartHandoverValidationUseCase
import app.cart.usecase.GetCartUseCase
import ru.pelvelor.eldo.domain.exceptions.cart.UnableToSubmitCart
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.usecase.common.BaseCartRelatedOperation

class SubmitCartOperation(
    retrieveAnonymousCartIdFromStorageUseCase: GetCartUseCase,
    private val cartPreOrderCheckOrderUseCase: CartHandoverValidationUseCase,
    private val retrieveCartMaterialListOperation: RetrieveCartMaterialListOperation,
    private val cartRepository: CartApi
) : BaseCartRelatedOperation<
        SubmitResult,
        Cart>(retrieveAnonymousCartIdFromStorageUseCase) {

    data class SubmitCartQuery(
        val anonymousCartId: String?
    )

    override suspend fun runWithAnonymousCartId(
        scope: CoroutineScope,
        anonymousCartId: String?,
        params: Cart?
    ): SubmitResult {
        /**
         * This runs before the try block, so a validation failure propagates unwrapped and
         * submitCart is never called.
         */
        cartPreOrderCheckOrderUseCase.execute(
            scope, params ?: throw IllegalArgumentException("Invalid params")
        ).await()
        return try {
            cartRepository.submitCart(
                SubmitCartQuery(anonymousCartId = anonymousCartId)
            ).also {
                // Refresh the cart material list after submitting, whatever the result
                retrieveCartMaterialListOperation.execute(scope, Unit).await()
            }
        } catch (e: Throwable) {
            // A failing reload after a successful submit is also wrapped here, but a null submit
            // result is not, since that check sits outside the try.
            throw UnableToSubmitCart(
                originThrowable = e
            )
        } ?: throw IllegalArgumentException("Invalid params")
    }
}
