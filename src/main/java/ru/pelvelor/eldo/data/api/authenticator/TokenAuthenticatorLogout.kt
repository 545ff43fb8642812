/*
 * Suspends until the authenticator's logout operation, run asynchronously within a child coroutine
 * scope, has finished.
 */
package ru.pelvelor.eldo.data.api.authenticator

import app.auth.authenticator.TokenAuthenticator
import ru.pelvelor.eldo.extensions.asyncInvoke
import kotlinx.coroutines.coroutineScope

internal suspend fun TokenAuthenticator.logout() {
    coroutineScope<Unit> {
        logoutOperation.asyncInvoke(this).await()
    }
}
