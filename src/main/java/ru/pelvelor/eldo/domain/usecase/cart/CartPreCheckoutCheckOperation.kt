/*
 * Prepares a cart for checkout in two stages. First it loads the cart and checks the bonus
 * promotion: if bonuses are enabled, the SMS confirmation date is missing and a bonus amount is
 * present, it throws PreCheckoutCheckException. Otherwise, if the cart has no contacts, it reads
 * the saved user info and sets the contacts from it. Failures in the contact stage are swallowed,
 * so only the cart load and the bonus check can fail the call.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import ru.pelvelor.eldo.extensions.asyncInvoke
import app.cart.usecase.GetCartUseCase
import app.cart.usecase.RetrieveCartUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.exceptions.CommonAppException
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.usecase.common.BaseCartRelatedOperation
import ru.pelvelor.eldo.domain.usecase.profile.GetSavedUserInfoAsContactsOperation

class CartPreCheckoutCheckOperation(
    retrieveAnonymousCartIdFromStorageUseCase: GetCartUseCase,
    private val retrieveCartUseCase: RetrieveCartUseCase,
    private val getSavedUserInfoAsContactsOperation: GetSavedUserInfoAsContactsOperation,
    private val setContactsOperation: SetContactsOperation
): BaseCartRelatedOperation<Unit, Unit>(retrieveAnonymousCartIdFromStorageUseCase) {

    override suspend fun runWithAnonymousCartId(scope: CoroutineScope, anonymousCartId: String?, params: Unit?) {
        // Params carry no data, but a null still fails with "Invalid params".
        requireNotNull(params) { "Invalid params" }

        val cart = retrieveCartUseCase.asyncInvoke(
            scope,
            RetrieveCartUseCase.RetrieveCartQuery(
                anonymousCartId,
                true
            )
        ).await()

        // Only the first BONUS promotion is considered, even if the cart holds several.
        val bonusPromo = cart.promotions.firstOrNull {
            it.promoType == Cart.Promotion.PromoType.BONUS
        }

        val cartProperties = cart.properties

        if (bonusPromo != null) {
            val isBonusesEnabled = bonusPromo.promoStatus == Cart.Promotion.PromoStatus.ENABLE
            val isSmsConfirmed = cartProperties.smsConfirmedDate != null

            if (isBonusesEnabled && !isSmsConfirmed) {
                // If bonuses are enabled but no amount is set, no exception is thrown and the
                // contact stage runs. The amount is passed through toInt.
                bonusPromo.promoAmount?.let { bonusAmount ->
                    throw PreCheckoutCheckException(
                        type = PreCheckoutCheckType.BonusesConfirmation(bonusAmount.toInt())
                    )
                }
            }
        }

        if (cart.contacts != null) {
            // Contacts are already set -> it is not necessary to do anything
            return
        }

        // This step is reached only when the cart has no contacts.
        val getSavedUserInfoDeferred = getSavedUserInfoAsContactsOperation.asyncInvoke(scope)

        // A thrown error and a null result both end the operation quietly without setting
        // contacts.
        val savedUserInfo = try {
            getSavedUserInfoDeferred.await()
        } catch (e: Throwable) {
            null
        } ?: return

        val setContactsDeferred = setContactsOperation.asyncInvoke(
            scope,
            SetContactsOperation.SetContactsQuery(
                anonymousCartId = null,
                firstName = savedUserInfo.firstName,
                lastName = savedUserInfo.lastName,
                phone = savedUserInfo.phone,
                email = savedUserInfo.email
            )
        )

        try {
            setContactsDeferred.await()
        } catch (e: Throwable) {
            // Errors while setting contacts are ignored
        }
    }

    /**
     * Sealed, so handlers can match every check type exhaustively.
     */
    sealed class PreCheckoutCheckType {

        data class BonusesConfirmation(
            val bonusAmount: Int
        ): PreCheckoutCheckType()
    }

    /**
     * Carries the failed check type so callers can tell why checkout was blocked. For example,
     * BonusesConfirmation(500) reports a bonus amount of 500 that still needs SMS confirmation.
     */
    data class PreCheckoutCheckException(
        val type: PreCheckoutCheckType
    ): CommonAppException("Pre-checkout check exception")
}
