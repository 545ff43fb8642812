/*
 * Answers an HTTP authentication challenge from OkHttp by attaching a fresh bearer token so the
 * request can be retried. It reads the stored token, then under a lock on this instance either
 * reuses a token another thread already stored or refreshes it by blocking on a coroutine.
 * Returning null tells OkHttp to stop retrying; that happens when no token is stored or when
 * refreshing fails, and in the latter case it also logs out.
 */
package app.auth.authenticator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import java.util.Objects;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import app.api.AuthApi;
import app.auth.model2.AuthStore;

import ru.pelvelor.eldo.data.api.authenticator.TokenAuthenticatorLogoutKt;
import ru.pelvelor.eldo.data.api.authenticator.TokenAuthenticatorRefreshTokenKt;
import timber.log.Timber;
import ru.pelvelor.eldo.domain.usecase.auth.LogoutOperation;

public final class TokenAuthenticator implements Authenticator {

    public final AuthStore tokenProvider;

    public final AuthApi authApi;

    public final LogoutOperation logoutOperation;

    public TokenAuthenticator(AuthStore tokenProvider, AuthApi authApi, LogoutOperation logoutOperation) {
        Intrinsics.checkNotNullParameter(tokenProvider, "tokenProvider");
        Intrinsics.checkNotNullParameter(authApi, "authApi");
        Intrinsics.checkNotNullParameter(logoutOperation, "logoutOperation");
        this.tokenProvider = tokenProvider;
        this.authApi = authApi;
        this.logoutOperation = logoutOperation;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        String accessToken;
        Intrinsics.checkNotNullParameter(response, "response");
        AuthStore.Token token = this.tokenProvider.getToken();
        // With no stored token there is nothing to refresh, so the challenge is left unanswered.
        if (token == null) {
            return null;
        }
        synchronized (this) {
            try {
                // Read again inside the lock so that concurrent challenges for the same expired
                // token trigger only one refresh.
                AuthStore.Token token2 = this.tokenProvider.getToken();
                if (token2 == null) {
                    // A token cleared meanwhile falls back to the one captured earlier, so the
                    // comparison below treats it as unchanged and refreshes.
                    token2 = token;
                }
                // If the stored token changed meanwhile, it was already refreshed; otherwise refresh it now
                if (!Intrinsics.areEqual(token, token2)) {
                    accessToken = token2.getAccessToken();
                } else {
                    accessToken = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> TokenAuthenticatorRefreshTokenKt.refreshToken(this, token, continuation));
                }
                Request request = response.request();
                Objects.requireNonNull(request);
                Request.Builder builder = request.newBuilder();
                builder.header("Authorization", "Bearer " + accessToken);
                return builder.build();
            } catch (Throwable th) {
                // Any failure inside the block, whether from refreshing or from rebuilding the
                // request, ends the session instead of retrying.
                Timber.e("Refresh token error: " + th, new Object[0]);
                try {
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> TokenAuthenticatorLogoutKt.logout(this, continuation));
                } catch (InterruptedException interrupted) {
                    // Sets the interrupt flag again after the logout wait was interrupted, so
                    // later code on this thread can still see it.
                    Thread.currentThread().interrupt();
                }
                return null;
            }
        }
    }
}
