/*
 * Wraps the JSON body of outgoing requests in a FapiRequest envelope that carries a RequestHeader
 * describing the device and client. The body is copied into a buffer and read as UTF-8; an absent,
 * blank or JSON-null body leaves the request unchanged. Otherwise the parsed JSON and the header
 * are serialized again with Gson and sent with the original method and content type.
 */
package app.interceptor;

import android.content.Context;

import app.fapi.request.FapiRequest;
import app.fapi.request.RequestHeader;
import app.mapping.ModelMappingKt;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import okio.Buffer;

import ru.pelvelor.eldo.R;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * Wraps a non-blank JSON request body together with a header describing the client.
 */
public final class AppInfoInterceptor implements Interceptor {

    /**
     * Gson is used both to parse the outgoing body and to serialize the envelope.
     */
    public final Gson gson;
    /**
     * Supplies the Android id and the os_title string resource for the header.
     */
    public final Context context;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        RequestBody copyRequest = request.body();
        // The body is written into a separate buffer, so the original RequestBody is only read,
        // not consumed, by this inspection.
        Buffer buffer = new Buffer();
        String requestBody;
        try {
            if (copyRequest != null) {
                copyRequest.writeTo(buffer);
                requestBody = buffer.readUtf8();
            } else {
                requestBody = null;
            }
            if (requestBody == null) {
                requestBody = "";
            }
        } catch (Throwable e) {
            // Close the buffer, keeping the original failure
            CloseableKt.closeFinally(buffer, e);
            throw e;
        }
        // On success the buffer is closed here, after the text has been read out.
        CloseableKt.closeFinally(buffer, null);

        // An empty or whitespace-only body is treated like an absent one and sent unwrapped.
        if (StringsKt.isBlank(requestBody)) {
            requestBody = null;
        }

        Response response;
        if (requestBody != null) {
            // Parsing into JsonElement accepts any JSON value and keeps numbers as written, where
            // Object would turn 1 into 1.0. When the result is null or JSON null, the request
            // goes out unwrapped.
            JsonElement parsedRequestBody = gson.fromJson(requestBody, JsonElement.class);
            if (parsedRequestBody != null && parsedRequestBody.isJsonNull()) {
                parsedRequestBody = null;
            }
            if (parsedRequestBody != null) {
                String androidId = ModelMappingKt.getAndroidId(context);
                String osTitle = context.getString(R.string.os_title);
                Intrinsics.checkNotNullExpressionValue(osTitle, "context.getString(R.string.os_title)");
                // The client string passed here and the null fourth argument are fixed for every
                // wrapped request.
                RequestHeader header = new RequestHeader(androidId, osTitle, "1.1.4", null);
                FapiRequest fapiRequest = new FapiRequest<>(parsedRequestBody, header);
                RequestBody originalBody = request.body();
                // The envelope is serialized as the new body but keeps the original content type,
                // or null when the original body had none.
                RequestBody newBody = RequestBody.create(originalBody != null ? originalBody.contentType() : null, gson.toJson(fapiRequest));
                Request.Builder builder = request.newBuilder();
                builder.method(request.method(), newBody);
                response = realChain.proceed(builder.build());
                if (response != null) {
                    return response;
                }
            }
        }
        response = realChain.proceed(request);
        Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(request)");
        return response;
    }

    public AppInfoInterceptor(Gson gson, Context context) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(context, "context");
        this.gson = gson;
        this.context = context;
    }
}
