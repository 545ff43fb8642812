/*
 * Removes an insurance service from a cart product. It passes the anonymous cart id from the base
 * operation, with the product id and service SKU, to DeleteInsuranceUseCase and waits for the
 * result.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.cart.usecase.DeleteInsuranceUseCase
import app.cart.usecase.GetCartUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.usecase.common.BaseCartRelatedOperation

class DeleteInsuranceFromCartOperation(
    retrieveAnonymousCartIdFromStorageUseCase: GetCartUseCase,
    val deleteInsuranceFromCartUseCase: DeleteInsuranceUseCase
) : BaseCartRelatedOperation<Unit, DeleteInsuranceFromCartOperation.Params>(
    retrieveAnonymousCartIdFromStorageUseCase
) {

    override suspend fun runWithAnonymousCartId(scope: CoroutineScope, anonymousCartId: String?, params: Params?) {
        if (params == null) {
            throw IllegalArgumentException("Invalid params")
        }
        val result = this.deleteInsuranceFromCartUseCase.execute(scope, DeleteInsuranceUseCase.DeleteInsuranceQuery(anonymousCartId, params.productId, params.serviceSku)).await()
        // Any non-null result counts as success. A null result or null params both throw
        // IllegalArgumentException.
        if (result != null) {
            return
        }
        throw IllegalArgumentException("Invalid params")
    }

    data class Params(val productId: String, val serviceSku: String)

}
