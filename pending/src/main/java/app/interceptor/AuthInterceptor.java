package app.interceptor;

import app.auth.model2.AuthStore;

import i1.s.b.Intrinsics;

import java.io.IOException;

import l1.Interceptor;
import l1.Request;
import l1.Response;
import l1.n0.h.RealInterceptorChain;

/**
 * Adds the bearer access token to every request when one is available.
 */
public final class AuthInterceptor implements Interceptor {

    public final AuthStore tokenProvider;

    public AuthInterceptor(AuthStore tokenProvider) {
        Intrinsics.e(tokenProvider, "tokenProvider");
        this.tokenProvider = tokenProvider;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.e(chain, "chain");
        RealInterceptorChain realChain = (RealInterceptorChain) chain;

        // The token is read on every request, so a newly stored token applies to the next call
        // without rebuilding the client.
        Request.Builder hurray = new Request.Builder(realChain.e);
        AuthStore.Token token = tokenProvider.getToken();
        // Without a token or an access token, the request proceeds with no Authorization header
        // and no error is raised.
        if (token != null) {
            String accessToken = token.getAccessToken();
            if (accessToken != null) {
                String authorization = v0.b.a.a.a.A("Bearer ", accessToken);
                hurray.c.b("Authorization", authorization);
            }
        }
        Response response = realChain.a(hurray.a());
        Intrinsics.d(response, "request.newBuilder()\n   \u2026let { chain.proceed(it) }");
        return response;
    }
}
