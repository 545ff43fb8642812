/*
 * Base for use cases that produce no value and run as a Deferred<Unit>. Each execute cancels the
 * stored job before it starts a new async block with the inherited context, so a newer call
 * supersedes an older one. Failures go to onError, which by default rethrows them so the Deferred
 * completes exceptionally.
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

abstract class BaseJobUseCase<TParams> : CoroutineUseCase<Deferred<Unit>, Unit, TParams>() {

    override fun execute(coroutineScope: CoroutineScope, parameters: TParams): Deferred<Unit> {
        // Unlike BaseDeferredUseCase, there is no shouldCancelPrevious hook here, so cancellation
        // happens on every call.
        job?.cancel()
        return coroutineScope.async(context) {
            try {
                run(parameters)
            } catch (e: Throwable) {
                // If an overriding onError returns normally, the Deferred completes successfully,
                // and anyone awaiting it does not see the error.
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
     * The result is always Unit, so subclasses perform side effects only, and they must handle the
     * nullable params themselves.
     */
    abstract suspend fun run(params: TParams?)

    open suspend fun onError(error: Throwable, params: TParams?): Unit = throw error

}
