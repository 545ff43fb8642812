/*
 * Checks and saves a cart's contact details through CartApi, returning the CartUserIds that the
 * call yields. Local checks collect every bad field as a Route and throw them together in an
 * EmptyDeliveryDataException before any request is made. When a ServiceException reaches onError,
 * its field error codes are mapped onto the same Routes, so callers see one kind of error
 * whichever side caught the problem.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.exceptions.ServiceException
import ru.pelvelor.eldo.domain.exceptions.checkout.EmptyDeliveryDataException
import ru.pelvelor.eldo.domain.usecase.common.BaseCartRelatedOperation
import app.navigation.routes.Route
import app.checkout.model.CartUserIds
import app.network.api.CartApi
import app.cart.usecase.GetCartUseCase
import shop.mobile.core.utils.formatName
import shop.mobile.core.utils.hasErrorCode

class SetContactsOperation(
    retrieveAnonymousCartIdFromStorageUseCase: GetCartUseCase,
    private val cartRepository: CartApi
) : BaseCartRelatedOperation<CartUserIds, SetContactsOperation.SetContactsQuery>(retrieveAnonymousCartIdFromStorageUseCase) {

    data class SetContactsQuery(
        val anonymousCartId: String?,
        val firstName: String,
        val lastName: String,
        val phone: String,
        val email: String
    )

    override suspend fun runWithAnonymousCartId(
        scope: CoroutineScope,
        anonymousCartId: String?,
        params: SetContactsQuery?,
    ): CartUserIds {
        if (params == null) {
            throw IllegalArgumentException("Invalid params")
        }

        // Collect the contact fields that are empty or malformed
        val emptyFields = mutableListOf<Route>()

        /**
         * The email needs a local part, an @, a domain and a final part of at least two characters
         * after the last dot; blank input is rejected before the regex runs.
         */
        if (params.email.isBlank() || !Regex(
                "^[-a-zA-Z_\\d][-a-zA-Z0-9_.\\d]*@[-a-zA-Z\u0430-\u044f\u0410-\u042f_.\\d][-a-zA-Z\u0430-\u044f\u0410-\u042f_.\\d]*\\.[-a-zA-Z\u0430-\u044f\u0410-\u042f_]{2,}$"
            ).matches(params.email)
        ) {
            emptyFields.add(Route.PrimaryRoute.ProfileRoute.instance)
        }

        if (params.phone.isBlank() || !Regex("^((\\+7)+([0-9]){10})$").matches(params.phone)) {
            emptyFields.add(Route.PrimaryRoute.CartRoute.instance)
        }

        if (params.firstName.isBlank()) {
            emptyFields.add(Route.PrimaryRoute.HomeRoute.instance)
        }

        if (params.lastName.isBlank()) {
            emptyFields.add(Route.PrimaryRoute.CatalogRoute.instance)
        }

        if (emptyFields.isNotEmpty()) {
            throw EmptyDeliveryDataException(emptyFields)
        }

        /**
         * The query is rebuilt so that the cart id comes from the anonymousCartId argument rather
         * than from params, and only the names go through formatName; a null response becomes an
         * IllegalArgumentException.
         */
        params.apply {
            return cartRepository.setContacts(
                SetContactsQuery(
                    anonymousCartId = anonymousCartId,
                    firstName = firstName.formatName(),
                    lastName = lastName.formatName(),
                    phone = phone,
                    email = email
                )
            ) ?: throw IllegalArgumentException("Invalid params")
        }
    }

    /**
     * Every branch throws, so no CartUserIds is ever returned. For example, a ServiceException
     * carrying requestBody.phone and requestBody.email becomes one EmptyDeliveryDataException with
     * [CartRoute, ProfileRoute].
     */
    override suspend fun onError(
        scope: CoroutineScope,
        e: Throwable,
        params: SetContactsQuery?
    ): CartUserIds {
        return if (e is ServiceException) {
            val errorList = mutableListOf<Route>()

            if (e.hasErrorCode("requestBody.firstName")) {
                errorList.add(Route.PrimaryRoute.HomeRoute.instance)
            }

            if (e.hasErrorCode("requestBody.lastName")) {
                errorList.add(Route.PrimaryRoute.CatalogRoute.instance)
            }

            if (e.hasErrorCode("requestBody.phone")) {
                errorList.add(Route.PrimaryRoute.CartRoute.instance)
            }

            if (e.hasErrorCode("requestBody.email")) {
                errorList.add(Route.PrimaryRoute.ProfileRoute.instance)
            }

            if (errorList.isNotEmpty()) {
                throw EmptyDeliveryDataException(errorList)
            } else {
                // No known field code matched, so the original ServiceException is rethrown
                // unchanged.
                throw e
            }
        } else {
            throw e
        }
    }
}
