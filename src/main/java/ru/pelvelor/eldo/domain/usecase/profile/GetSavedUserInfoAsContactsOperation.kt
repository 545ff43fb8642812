/*
 * Builds cart contact details from the stored user, but only when the auth checker reports an
 * authorized session; otherwise it returns null.
 */
package ru.pelvelor.eldo.domain.usecase.profile

import ru.pelvelor.eldo.extensions.asyncInvoke
import app.config.access.AuthChecker
import app.cart.usecase.GetAuthStatusUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.model.user.User
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation

class GetSavedUserInfoAsContactsOperation(
    private val authInteractor: AuthChecker,
    private val retrieveUserFromStorageUseCase: GetAuthStatusUseCase,
) : BaseDeferredOperation<Cart.Contacts?, Unit>() {

    override suspend fun run(scope: CoroutineScope, params: Unit?): Cart.Contacts? {
        val authorized = authInteractor.isAuthorized()
        if (!authorized) {
            return null
        }

        // The awaited result is cast to a nullable User, and a null result ends the operation with
        // null. A missing last name, phone or email becomes an empty string, while the first name
        // is passed as is.
        val user = retrieveUserFromStorageUseCase.asyncInvoke(scope).await() as User? ?: return null
        return Cart.Contacts(
            user.firstName,
            user.lastName ?: "",
            user.mobilePhone ?: "",
            user.email ?: ""
        )
    }
}
