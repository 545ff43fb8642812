/*
 * Requests a verification SMS through the cart API after normalizing the number to exactly ten
 * characters. Any error handed to onError is replaced by UnableSendVerificationSms.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.checkout.model.SendSmsResult
import app.network.api.CartApi
import ru.pelvelor.eldo.domain.exceptions.cart.UnableSendVerificationSms
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class SendVerificationSmsUseCase(
        private val cartRepository: CartApi
): BaseDeferredUseCase<SendSmsResult, SendVerificationSmsUseCase.VerificationSmsParams>() {
    /**
     * Ignores both error and params, so callers see UnableSendVerificationSms rather than the
     * underlying cause.
     */
    override suspend fun onError(
        error: Throwable,
        params: VerificationSmsParams?
    ): SendSmsResult {
        throw UnableSendVerificationSms
    }

    override suspend fun run(params: VerificationSmsParams?): SendSmsResult {
        return params
            ?.let {
                cartRepository.sendVerificationSms(
                    // only the last 10 digits of a longer number are sent
                    uuid = if (it.number.length > 10) {
                        it.number.substring(it.number.length - 10)
                    } else if (it.number.length < 10) {
                        throw IllegalArgumentException("Number should contain 10 symbols")
                    } else {
                        it.number
                    }
                )
            } ?: throw IllegalArgumentException("Invalid params")
    }

    data class VerificationSmsParams (
            val number: String
    )
}
