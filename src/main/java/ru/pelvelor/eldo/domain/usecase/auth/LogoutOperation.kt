/*
 * Logs the user out in three steps, each awaited before the next starts: the server logout with
 * favorites cleared, the user-session use case called with null, then clearing the local cart
 * material list. A failure in one step stops the later steps.
 */
package ru.pelvelor.eldo.domain.usecase.auth

import app.secure.usecase.UserSessionUseCase
import ru.pelvelor.eldo.extensions.asyncInvoke
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation
import ru.pelvelor.eldo.domain.usecase.cart.ClearLocalCartMaterialListUseCase

class LogoutOperation(
    private val logoutUseCase: LogoutUseCase,
    private val setUserForSecureSdkUseCase: UserSessionUseCase,
    private val clearLocalCartMaterialListUseCase: ClearLocalCartMaterialListUseCase,
) : BaseDeferredOperation<Unit, Unit>() {

    override suspend fun run(scope: CoroutineScope, params: Unit?) {
        logoutUseCase.asyncInvoke(scope = scope).await()
        setUserForSecureSdkUseCase.execute(scope, null).await()
        clearLocalCartMaterialListUseCase.asyncInvoke(scope = scope).await()
    }
}
