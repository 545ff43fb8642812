package app.interceptor;

import i1.s.b.Intrinsics;

import java.io.IOException;

import l1.HttpUrl;
import l1.Interceptor;
import l1.Request;
import l1.Response;
import l1.n0.h.RealInterceptorChain;

import v0.g.d.v.FirebaseRemoteConfig;

/**
 * Sends every request to the backend URL read from remote config under stand_url. When that URL
 * cannot be used, it falls back to the original request.
 */
public final class BaseUrlInterceptor implements Interceptor {

    public final FirebaseRemoteConfig remoteConfig;

    public BaseUrlInterceptor(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.e(remoteConfig, "remoteConfig");
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.e(chain, "chain");
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.e;
        String backendUrl = remoteConfig.d("stand_url");
        Intrinsics.d(backendUrl, "remoteConfig.getString(BACKEND_URL)");
        // A null result, for example from a malformed configured value, skips the rewrite and the
        // request goes out unchanged.
        HttpUrl httpUrl = HttpUrl.n(backendUrl);
        Response response;

        if (httpUrl != null) {
            // Rebuild the request URL on top of the backend URL from remote config
            HttpUrl.Builder urlBuilder = request.a_5.l();
            urlBuilder.i(httpUrl.a_5);
            urlBuilder.e(httpUrl.d);
            urlBuilder.h(httpUrl.e_3);
            HttpUrl newUrl = urlBuilder.c();
            Request.Builder requestBuilder = new Request.Builder(request);
            requestBuilder.h(newUrl);
            response = realChain.a(requestBuilder.a());
            if (response != null) {
                return response;
            }
        }
        response = realChain.a(request);
        Intrinsics.d(response, "chain.proceed(request)");

        return response;

    }
}
