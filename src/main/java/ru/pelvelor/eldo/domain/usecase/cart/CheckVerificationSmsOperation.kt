/*
 * Checks an SMS verification code for the anonymous cart id supplied by the base operation. The
 * phone is first cut to exactly ten characters, then a new query is sent to CartApi. Null params
 * or a null API response throw IllegalArgumentException.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.checkout.model.CheckSmsResult
import app.network.api.CartApi
import app.cart.usecase.GetCartUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.usecase.common.BaseCartRelatedOperation

class CheckVerificationSmsOperation(
    getAnonymousCartIdFromStorageUseCase: GetCartUseCase,
    val cartRepository: CartApi
) : BaseCartRelatedOperation<CheckSmsResult, CheckVerificationSmsOperation.CheckSmsQuery>(
    getAnonymousCartIdFromStorageUseCase
) {

    override suspend fun runWithAnonymousCartId(scope: CoroutineScope, anonymousCartId: String?, params: CheckSmsQuery?): CheckSmsResult {
        if (params == null) {
            throw IllegalArgumentException("Invalid params")
        }
        // Keep only the last 10 digits of the phone number
        val number: String = if (params.phone.length > 10) {
            // For example, a 12-character phone keeps its last ten characters and drops the first
            // two.
            params.phone.substring(params.phone.length - 10)
        } else if (params.phone.length < 10) {
            // Shorter numbers are rejected before any API call is made.
            throw IllegalArgumentException("Number should contain 10 symbols")
        } else {
            params.phone
        }
        // Only the phone changes; the session id and code are copied unchanged.
        val query = CheckSmsQuery(params.verificationSessionId, params.code, number)
        return this.cartRepository.checkVerificationSms(anonymousCartId, query)
            ?: throw IllegalArgumentException("Invalid params")
    }

    data class CheckSmsQuery(val verificationSessionId: Int, val code: String, val phone: String)

}
