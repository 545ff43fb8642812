package app.interceptor;

import com.lormero.sdk.MobileSdk;

import i1.s.b.Intrinsics;

import java.io.IOException;
import java.util.Map;

import l1.Interceptor;
import l1.Request;
import l1.Response;
import l1.n0.h.RealInterceptorChain;

/**
 * Adds the cookies of the mobile SDK to every request.
 */
public final class CookieInterceptor implements Interceptor {

    public final MobileSdk sdk;

    public CookieInterceptor(MobileSdk sdk) {
        this.sdk = sdk;
    }

    /**
     * With a null SDK or a null cookie map, the request proceeds as a plain rebuilt copy with no
     * cookies.
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.e(chain, "chain");
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request.Builder builder = new Request.Builder(realChain.e);
        MobileSdk sdk = this.sdk;
        if (sdk != null) {
            Map<String, String> cookies = sdk.getCookies();
            if (cookies != null) {
                // Each entry is passed separately under the name Cookie as name=value. For
                // example, key sid with value 42 gives sid=42. Values are not escaped.
                for(Map.Entry entry : cookies.entrySet()) {
                    String cookie = entry.getKey() + "=" + entry.getValue();
                    builder.c.b("Cookie", cookie);
                }
            }
        }
        Response response = realChain.a(builder.a());
        Intrinsics.d(response, "chain\n            .reque\u2026ain.proceed(it.build()) }");
        return response;
    }
}
