/*
 * Redirects each request to the backend URL read from remote config under the key "stand_url". The
 * config is read on every call, and only scheme, host and port are swapped, so a request for path
 * /items?page=2 keeps that path and query. If the configured value does not parse as an HTTP URL,
 * the request goes out unchanged.
 */
package app.interceptor;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class BaseUrlInterceptor implements Interceptor {

    public final FirebaseRemoteConfig remoteConfig;

    public BaseUrlInterceptor(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        // Read on every request, so an updated config value applies from the next call without
        // rebuilding the client.
        String backendUrl = remoteConfig.getString("stand_url");
        Intrinsics.checkNotNullExpressionValue(backendUrl, "remoteConfig.getString(BACKEND_URL)");
        // HttpUrl.parse yields null for a value that is not an http or https URL, which skips the
        // rewrite.
        HttpUrl httpUrl = HttpUrl.parse(backendUrl);
        Response response;

        if (httpUrl != null) {
            // Rebuild the request URL on top of the backend URL from remote config
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            // Path, query and fragment stay from the original URL; only the scheme, host and port
            // are taken from the configured URL.
            urlBuilder.scheme(httpUrl.scheme());
            urlBuilder.host(httpUrl.host());
            // port() returns the scheme's default when none is written, so the rebuilt URL always
            // gets an effective port, such as 443 for https.
            urlBuilder.port(httpUrl.port());
            HttpUrl newUrl = urlBuilder.build();
            Request.Builder requestBuilder = request.newBuilder();
            requestBuilder.url(newUrl);
            response = realChain.proceed(requestBuilder.build());
            if (response != null) {
                return response;
            }
        }
        response = realChain.proceed(request);
        Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(request)");

        return response;

    }
}
