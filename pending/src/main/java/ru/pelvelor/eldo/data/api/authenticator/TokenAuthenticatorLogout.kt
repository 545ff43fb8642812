package ru.pelvelor.eldo.data.api.authenticator

import app.auth.authenticator.TokenAuthenticator
import app.mapping.executeAsync
import kotlinx.coroutines.coroutineScope

internal suspend fun TokenAuthenticator.logout() {
    coroutineScope<Unit> {
        // Suspends until logoutOperation completes, and rethrows its failure to the caller.
        logoutOperation.executeAsync(this).await()
    }
}
