package app.auth.authenticator;

import i1.s.b.Intrinsics;

import java.util.Objects;

import l1.Authenticator;
import l1.Request;
import l1.Response;
import l1.Route;

import app.api.AuthApi;
import app.auth.model2.AuthStore;

import ru.pelvelor.eldo.data.api.authenticator.TokenAuthenticator$logout$1;
import ru.pelvelor.eldo.data.api.authenticator.TokenAuthenticator$refreshToken$1;
import ru.pelvelor.eldo.domain.usecase.auth.LogoutOperation;

/**
 * Answers an auth challenge by retrying the request with a bearer token. Returning null means no
 * retried request.
 */
public final class TokenAuthenticator implements Authenticator {

    public final AuthStore tokenProvider;

    public final AuthApi authApi;

    public final LogoutOperation logoutOperation;

    public TokenAuthenticator(AuthStore tokenProvider, AuthApi authApi, LogoutOperation logoutOperation) {
        Intrinsics.e(tokenProvider, "tokenProvider");
        Intrinsics.e(authApi, "authApi");
        Intrinsics.e(logoutOperation, "logoutOperation");
        this.tokenProvider = tokenProvider;
        this.authApi = authApi;
        this.logoutOperation = logoutOperation;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        String accessToken;
        Intrinsics.e(response, "response");
        AuthStore.Token token = this.tokenProvider.getToken();
        // With no stored token there is nothing to refresh, so no retry is made.
        if (token == null) {
            return null;
        }
        // Requests rejected at the same time wait here, so only the first one refreshes the token
        // and the rest reuse the result.
        synchronized (this) {
            try {
                AuthStore.Token token2 = this.tokenProvider.getToken();
                if (token2 == null) {
                    // If the store was cleared meanwhile, the first token is used, so it counts as
                    // unchanged and gets refreshed.
                    token2 = token;
                }
                // If the stored token changed meanwhile, it was already refreshed; otherwise refresh it now
                if (!Intrinsics.areEqual(token, token2)) {
                    accessToken = token2.getAccessToken();
                } else {
                    accessToken = (String) i1.w.s.a.q.m.b1.a.Q0(null, new TokenAuthenticator$refreshToken$1(this, token, null), 1, null);
                }
                Request request = response.request;
                Objects.requireNonNull(request);
                Request.Builder builder = new Request.Builder(request);
                builder.c("Authorization", "Bearer " + accessToken);
                return builder.build();
            } catch (Throwable th) {
                q1.a.a.d.c("Refresh token error: " + th, new Object[0]);
                i1.w.s.a.q.m.b1.a.Q0(null, new TokenAuthenticator$logout$1(this, null), 1, null);
                return null;
            }
        }
    }
}
