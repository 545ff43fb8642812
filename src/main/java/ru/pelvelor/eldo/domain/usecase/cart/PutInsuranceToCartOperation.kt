/*
 * Adds an insurance option to a product line in the cart. The base class receives the cart use
 * case, and this class supplies runWithAnonymousCartId, which turns the product id and chosen
 * insurance into a PutInsuranceQuery for the put-insurance use case. The operation then suspends
 * until that call finishes.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import ru.pelvelor.eldo.extensions.asyncInvoke
import app.cart.usecase.GetCartUseCase
import app.cart.usecase.PutInsuranceUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.model.cart.ProductInsurances
import ru.pelvelor.eldo.domain.usecase.common.BaseCartRelatedOperation

// ---------------------------------------------------------------------------
// PutInsuranceToCartOperation
// ---------------------------------------------------------------------------

class PutInsuranceToCartOperation(
    retrieveAnonymousCartIdFromStorageUseCase: GetCartUseCase,
    private val putInsuranceToCartUseCase: PutInsuranceUseCase,
) : BaseCartRelatedOperation<Unit, PutInsuranceToCartOperation.Params>(retrieveAnonymousCartIdFromStorageUseCase) {

    /**
     * The anonymous cart id may be null and is passed into the query unchanged.
     */
    override suspend fun runWithAnonymousCartId(
        scope: CoroutineScope,
        anonymousCartId: String?,
        params: Params?
    ) {
        // A null params value throws IllegalArgumentException. A null result from the awaited call
        // throws the same exception with the same message, so the message alone does not show
        // which check failed.
        requireNotNull(params) {
            "Invalid params"
        }.let { p ->
            requireNotNull(
                putInsuranceToCartUseCase.asyncInvoke(
                    scope,
                    PutInsuranceUseCase.PutInsuranceQuery(
                        anonymousCartId,
                        p.productId,
                        p.insurance.years,
                        p.insurance.name,
                        p.insurance.serviceSku,
                        p.insurance.price
                    )
                ).await()
            ) {
                "Invalid params"
            }
        }
    }

    /**
     * The query takes years, name, serviceSku and price from the insurance, in that order, after
     * the product id.
     */
    data class Params(
        val productId: String,
        val insurance: ProductInsurances.Insurance
    )
}
