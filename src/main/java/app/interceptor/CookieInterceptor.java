/*
 * Copies every cookie that MobileSdk reports into the request's Cookie headers before passing it
 * on. A null SDK or a null cookie map leaves the request unchanged.
 */
package app.interceptor;

import com.lormero.sdk.MobileSdk;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Adds the cookies of the mobile SDK to every request.
 */
public final class CookieInterceptor implements Interceptor {

    /**
     * Nullable; without an SDK no cookies are added.
     */
    public final MobileSdk sdk;

    public CookieInterceptor(MobileSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request.Builder builder = realChain.request().newBuilder();
        MobileSdk sdk = this.sdk;
        if (sdk != null) {
            Map<String, String> cookies = sdk.getCookies();
            if (cookies != null) {
                // Each entry becomes its own Cookie header formatted as name=value, so two entries
                // produce two Cookie headers instead of one header joined by semicolons.
                for(Map.Entry entry : cookies.entrySet()) {
                    String cookie = entry.getKey() + "=" + entry.getValue();
                    builder.addHeader("Cookie", cookie);
                }
            }
        }
        // The request is rebuilt on every call, even when no header was added.
        Response response = realChain.proceed(builder.build());
        Intrinsics.checkNotNullExpressionValue(response, "chain\n            .reque\u2026ain.proceed(it.build()) }");
        return response;
    }
}
