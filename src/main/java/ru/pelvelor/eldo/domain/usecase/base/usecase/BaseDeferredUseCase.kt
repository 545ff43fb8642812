/*
 * Base for use cases that return their result through a Deferred started in the caller's scope.
 * execute may cancel the previous job, then runs run inside async with the inherited context. It
 * sends any throwable to onError and keeps the new Deferred as job. Subclasses implement run and
 * may override onError to return a fallback result instead of failing.
 */
package ru.pelvelor.eldo.domain.usecase.base.usecase

import app.usecase.flow.CoroutineUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import com.lormero.sdk.SdkException
import java.io.IOException
import ru.pelvelor.eldo.domain.exceptions.auth.UnauthorizedException
import ru.pelvelor.eldo.domain.exceptions.cart.CartPaymentTypeChangedError
import ru.pelvelor.eldo.domain.exceptions.checkout.DeliveryValidationException
import ru.pelvelor.eldo.domain.exceptions.checkout.PayTypeValidationException
import ru.pelvelor.eldo.domain.exceptions.checkout.PickupValidationException
import ru.pelvelor.eldo.domain.usecase.cart.CartPromoCheckUseCase
import ru.pelvelor.eldo.domain.usecase.cart.HandoverAvailabilityUseCase

abstract class BaseDeferredUseCase<TResult, TParams> : CoroutineUseCase<Deferred<TResult>, TResult, TParams>() {

    /**
     * This is a plain val fixed to true, so subclasses change the policy by overriding
     * shouldCancelPrevious.
     */
    val cancelPrevious: Boolean = true

    override fun execute(coroutineScope: CoroutineScope, parameters: TParams): Deferred<TResult> {
        // With cancellation turned off, earlier calls keep running alongside the new one, but job
        // still refers only to the newest.
        if (shouldCancelPrevious()) job?.cancel()
        return coroutineScope.async(context) {
            try {
                run(parameters)
            } catch (e: Throwable) {
                onError(e, parameters)
            }
        }.also { job = it }
    }

    @Throws(
        SdkException::class, IOException::class, UnauthorizedException::class,
        CartPaymentTypeChangedError::class, DeliveryValidationException::class,
        PayTypeValidationException::class, PickupValidationException::class,
        CartPromoCheckUseCase.CartPromoCheckException::class,
        HandoverAvailabilityUseCase.HandoverAvailabilityException::class
    )
    /**
     * params is nullable even though execute takes TParams, so implementations check for null
     * themselves, as the auth use cases do.
     */
    abstract suspend fun run(params: TParams?): TResult

    open fun shouldCancelPrevious(): Boolean = cancelPrevious

    open suspend fun onError(error: Throwable, params: TParams?): TResult = throw error

}
