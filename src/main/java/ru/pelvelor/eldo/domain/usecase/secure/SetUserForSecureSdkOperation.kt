/*
 * Reads the current user through the auth-status use case, waits for it, then passes that user's
 * id to the session use case and waits again.
 */
package ru.pelvelor.eldo.domain.usecase.secure

import app.cart.usecase.GetAuthStatusUseCase
import app.secure.usecase.UserSessionUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation

/**
 * Установить пользователя для sdk безопасности.
 */
class SetUserForSecureSdkOperation(
    private val retrieveUserFromStorageUseCase: GetAuthStatusUseCase,
    private val setUserForSecureSdkUseCase: UserSessionUseCase
) : BaseDeferredOperation<Unit, Unit>() {

    override suspend fun run(scope: CoroutineScope, params: Unit?) {
        val user = retrieveUserFromStorageUseCase.execute(scope, Unit).await()
        // If the user or its userId is null, null is passed as params; otherwise userId is wrapped
        // by the Params constructor.
        setUserForSecureSdkUseCase.execute(scope, user?.let { it.userId }?.let(UserSessionUseCase::Params)).await()
    }

}
