/*
 * Adds an Authorization header with a Bearer access token from AuthStore to each outgoing request
 * when a token and an access token are both present; otherwise the request goes out unchanged.
 */
package app.interceptor;

import app.auth.model2.AuthStore;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Adds the bearer access token to every request when one is available.
 */
public final class AuthInterceptor implements Interceptor {

    public final AuthStore tokenProvider;

    public AuthInterceptor(AuthStore tokenProvider) {
        Intrinsics.checkNotNullParameter(tokenProvider, "tokenProvider");
        this.tokenProvider = tokenProvider;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        RealInterceptorChain realChain = (RealInterceptorChain) chain;

        // Builder for the outgoing request, named hurray, that receives the header.
        Request.Builder hurray = realChain.request().newBuilder();
        // Read on every request, so a token stored later applies from the next call.
        AuthStore.Token token = tokenProvider.getToken();
        if (token != null) {
            String accessToken = token.getAccessToken();
            if (accessToken != null) {
                String authorization = "Bearer " + accessToken;
                // addHeader appends rather than replaces, so an Authorization header already on
                // the request stays next to this one.
                hurray.addHeader("Authorization", authorization);
            }
        }
        Response response = realChain.proceed(hurray.build());
        Intrinsics.checkNotNullExpressionValue(response, "request.newBuilder()\n   \u2026let { chain.proceed(it) }");
        return response;
    }
}
