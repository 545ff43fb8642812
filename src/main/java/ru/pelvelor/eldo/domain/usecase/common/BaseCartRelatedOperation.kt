/*
 * Base class for deferred operations that need the cart id first. run awaits GetCartUseCase in the
 * caller's scope, then passes the cart id, which may be null, and the unchecked params to the
 * subclass's runWithAnonymousCartId.
 */
package ru.pelvelor.eldo.domain.usecase.common

import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation
import app.cart.usecase.GetCartUseCase
import ru.pelvelor.eldo.extensions.asyncInvoke

abstract class BaseCartRelatedOperation<TResult, TParams>(
    private val anonymousCartIdUseCase: GetCartUseCase
) : BaseDeferredOperation<TResult, TParams>() {

    override suspend fun run(scope: CoroutineScope, params: TParams?): TResult {
        // The await suspends until the cart id is resolved, so subclass work never starts before
        // it.
        val cartId = anonymousCartIdUseCase.asyncInvoke(scope).await()
        return runWithAnonymousCartId(scope, cartId, params)
    }

    /**
     * Implementations must handle a null cart id and null params, because neither is checked here.
     */
    abstract suspend fun runWithAnonymousCartId(scope: CoroutineScope, anonymousCartId: String?, params: TParams?): TResult
}
