/*
 * Passes a non-null User to UpdateUserInfoUseCase in the given scope and waits for it to finish. A
 * null User throws IllegalArgumentException before any update starts.
 */
package ru.pelvelor.eldo.domain.usecase.auth

import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.model.user.User
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation

class UpdateUserInfoOperation(
    private val updateUserInfoUseCase: UpdateUserInfoUseCase,
) : BaseDeferredOperation<Unit, User>() {

    override suspend fun run(scope: CoroutineScope, params: User?) {
        if (params == null) throw IllegalArgumentException("Invalid params")
        updateUserInfoUseCase.execute(scope, params).await()
    }
}
