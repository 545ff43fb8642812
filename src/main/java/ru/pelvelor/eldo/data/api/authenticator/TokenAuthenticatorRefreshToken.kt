/*
 * Trades the saved refresh token for a new pair through the auth API, stores both tokens in the
 * token provider and returns the new access token.
 */
package ru.pelvelor.eldo.data.api.authenticator

import app.auth.authenticator.TokenAuthenticator
import app.auth.model.RefreshRequest
import app.auth.model2.AuthStore
import ru.pelvelor.eldo.data.exceptions.QueryException
import timber.log.Timber

internal suspend fun TokenAuthenticator.refreshToken(
        authData: AuthStore.Token
): String {
    Timber.d("Refresh token: start")
    val response = authApi.refreshToken(RefreshRequest(authData.refreshToken)).await()
    // A response with no body raises QueryException with the header's code and message, both null
    // when the header is absent.
    val body = response.body ?: throw QueryException(response.header?.code, response.header?.message)
    Timber.d("Refresh token: end")
    // Both !! checks run before setToken, so a missing token throws and nothing is stored.
    tokenProvider.setToken(
            authData.copy(
                    accessToken     = body.accessToken!!,
                    refreshToken    = body.refreshToken!!
            )
    )
    return body.accessToken!!
}
