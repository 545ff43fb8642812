/*
 * Removes a product from the cart in two steps: first the removal through
 * DeleteProductFromCartUseCase, keyed by the anonymous cart id that BaseCartRelatedOperation
 * supplies, then the matching removal from the local cart. The local step is started only after
 * the first step's await returns.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.cart.usecase.DeleteProductFromCartUseCase
import app.cart.usecase.GetCartUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.usecase.common.BaseCartRelatedOperation

class DeleteProductFromCartOperation(
    retrieveAnonymousCartIdFromStorageUseCase: GetCartUseCase,
    private val deleteProductFromCartUseCase: DeleteProductFromCartUseCase,
    private val deleteMaterialItemFromLocalCartOperation: DeleteMaterialItemFromLocalCartOperation,
) : BaseCartRelatedOperation<Unit, DeleteProductFromCartOperation.Params>(
    retrieveAnonymousCartIdFromStorageUseCase
) {
    override suspend fun runWithAnonymousCartId(scope: CoroutineScope, anonymousCartId: String?, params: Params?) {
        // A null params object stops the operation here, before either step runs.
        params ?: throw IllegalArgumentException("Invalid params")
        scope.run {
            deleteProductFromCartUseCase.execute(
                this,
                DeleteProductFromCartUseCase.DeleteProductFromCartQuery(
                    anonymousCartId,
                    params.productId,
                    params.count
                )
            ).await()
            deleteMaterialItemFromLocalCartOperation.execute(
                this,
                DeleteMaterialItemFromLocalCartOperation.DeleteMaterialItemParams(
                    params.productId,
                    params.count
                )
            ).await()
        }
    }

    /**
     * Both steps receive the same productId and count; count defaults to null.
     */
    data class Params(
        val productId: String,
        val count: Int? = null,
    )
}
