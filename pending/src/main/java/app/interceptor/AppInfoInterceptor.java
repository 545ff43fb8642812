package app.interceptor;

import android.content.Context;

import app.fapi.request.FapiRequest;
import app.fapi.request.RequestHeader;
import app.mapping.ModelMappingKt;

import i1.s.b.Intrinsics;
import i1.y.h;

import java.io.IOException;

import l1.Interceptor;
import l1.Request;
import l1.RequestBody;
import l1.Response;
import l1.n0.h.RealInterceptorChain;

import m1.Buffer;

import ru.pelvelor.eldo.R;

import v0.g.e.Gson;

/**
 * Wraps a non-blank JSON request body together with a header describing the client.
 */
public final class AppInfoInterceptor implements Interceptor {

    public final Gson gson;
    public final Context context;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.e(chain, "chain");
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.e;
        RequestBody copyRequest = request.d;
        // The body is written into a separate buffer so it can be read as text while the original
        // request stays intact.
        Buffer buffer = new Buffer();
        String requestBody;
        try {
            if (copyRequest != null) {
                copyRequest.e(buffer);
                requestBody = buffer.r();
            } else {
                requestBody = null;
            }
            // A request without a body is handled like one with empty text.
            if (requestBody == null) {
                requestBody = "";
            }
        } catch (Throwable e) {
            // Close the buffer, keeping the original failure
            g1.c.c0.a.B(buffer, e);
            throw e;
        }
        // The buffer is closed on success too, so it never outlives this method.
        g1.c.c0.a.B(buffer, null);

        // Bodies rejected by this check are cleared here and the request is sent exactly as it
        // came.
        if (h.o(requestBody)) {
            requestBody = null;
        }

        Response response;
        if (requestBody != null) {
            // Parsing into Object accepts any JSON value. When the result is null, the request
            // goes out unwrapped.
            Object parsedRequestBody = gson.e(requestBody, Object.class);
            if (parsedRequestBody != null) {
                String androidId = ModelMappingKt.getAndroidId(context);
                String osTitle = context.getString(R.string.os_title);
                Intrinsics.d(osTitle, "context.getString(R.string.os_title)");
                // The header is built from the device id and the OS title resource.
                RequestHeader header = new RequestHeader(androidId, osTitle, "1.1.4", null, 8);
                FapiRequest fapiRequest = new FapiRequest<>(parsedRequestBody, header);
                RequestBody originalBody = request.d;
                // The original content type is reused. If there was no original body, null is
                // passed in its place. For example, a body {"a":1} is re-sent inside a FapiRequest
                // together with the header.
                RequestBody newBody = RequestBody.c(originalBody != null ? originalBody.b() : null, gson.j(fapiRequest));
                Request.Builder builder = new Request.Builder(request);
                builder.e(request.b, newBody);
                response = realChain.a(builder.a());
                if (response != null) {
                    return response;
                }
            }
        }
        response = realChain.a(request);
        Intrinsics.d(response, "chain.proceed(request)");
        return response;
    }

    public AppInfoInterceptor(Gson gson, Context context) {
        Intrinsics.e(gson, "gson");
        Intrinsics.e(context, "context");
        this.gson = gson;
        this.context = context;
    }
}
