/*
 * Checks a checkout's contact and address fields in one pass, then saves contacts and address by
 * running the two nested operations one after the other. Every invalid field is mapped to a Route
 * and gathered before anything is thrown, so the caller gets the whole list at once rather than
 * only the first failure. Errors from the nested steps are merged the same way; only
 * EmptyDeliveryDataException is collected, and any other exception ends the run.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import ru.pelvelor.eldo.extensions.asyncInvoke
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.exceptions.checkout.EmptyDeliveryDataException
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation
import app.navigation.routes.Route

class SetContactsAndAddressOperation(
    private val setContactsOperation: SetContactsOperation,
    private val setAddressOperation: SetAddressOperation
) : BaseDeferredOperation<Unit, SetContactsAndAddressOperation.SetContactsAndAddressQuery>() {

    data class SetContactsAndAddressQuery(
        val setContactsQuery: SetContactsOperation.SetContactsQuery,
        val setAddressInfo: SetAddressOperation.DeliveryAddressInfo
    )

    override suspend fun run(scope: CoroutineScope, params: SetContactsAndAddressQuery?) {
        if (params == null) {
            throw IllegalArgumentException("Invalid params")
        }

        val setContactsQuery = params.setContactsQuery

        val setAddressQuery = params.setAddressInfo

        // Collect the contact and address fields that are empty or malformed
        val emptyFields = mutableListOf<Route>()

        if (setContactsQuery.email.isBlank() || !Regex(
                "^[-a-zA-Z_\\d][-a-zA-Z0-9_.\\d]*@[-a-zA-Z\u0430-\u044f\u0410-\u042f_.\\d][-a-zA-Z\u0430-\u044f\u0410-\u042f_.\\d]*\\.[-a-zA-Z\u0430-\u044f\u0410-\u042f_]{2,}$"
            ).matches(setContactsQuery.email)
        ) {
            emptyFields.add(Route.PrimaryRoute.ProfileRoute.instance)
        }

        /**
         * The phone must be +7 followed by ten digits: +79161234567 passes, while 89161234567 and
         * +7916123456 each add CartRoute.
         */
        if (setContactsQuery.phone.isBlank() || !Regex("^((\\+7)+([0-9]){10})$").matches(setContactsQuery.phone)) {
            emptyFields.add(Route.PrimaryRoute.CartRoute.instance)
        }

        if (setContactsQuery.firstName.isBlank()) {
            emptyFields.add(Route.PrimaryRoute.HomeRoute.instance)
        }

        if (setContactsQuery.lastName.isBlank()) {
            emptyFields.add(Route.PrimaryRoute.CatalogRoute.instance)
        }

        /**
         * Null, empty and whitespace-only values all count as missing here.
         */
        if (setAddressQuery.street.isNullOrBlank()) {
            emptyFields.add(Route.SecondaryRoute.SettingsRoute.instance)
        }

        if (setAddressQuery.house.isNullOrBlank()) {
            emptyFields.add(Route.SecondaryRoute.HelpRoute.instance)
        }

        if (emptyFields.isNotEmpty()) {
            throw EmptyDeliveryDataException(emptyFields)
        }

        val errorList = mutableListOf<Route>()

        /**
         * Contacts are awaited before the address call starts, so the two requests never overlap;
         * an EmptyDeliveryDataException here is recorded and the address step still runs.
         */
        try {
            setContactsOperation.asyncInvoke(scope, setContactsQuery).await()
        }catch (e: EmptyDeliveryDataException) {
            errorList.addAll(e.errorFields)
        }

        try {
            setAddressOperation.asyncInvoke(scope, setAddressQuery).await()
        }catch (e: EmptyDeliveryDataException) {
            errorList.addAll(e.errorFields)
        }

        /**
         * If both steps fail, for example contacts with [CartRoute] and address with [HelpRoute],
         * one exception carries [CartRoute, HelpRoute].
         */
        if (errorList.isNotEmpty()) {
            throw EmptyDeliveryDataException(errorList)
        }
    }
}
