/*
 * Bridges a Retrofit callback to a CompletableDeferred, turning each HTTP outcome into either a
 * body or a domain exception. A failed response has its error body parsed with the adapter's Gson
 * into FapiErrorResponse; when that carries a header, the header's fields are mapped into a
 * ServiceException chosen by HTTP status. Transport failures and error responses without a usable
 * header become NetworkException, except TokenExpiredException, which passes through as is.
 */
package app.network.callback;

import app.core.base.data.network.adapter.CallbackAdapterFactory;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableDeferred;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit2.HttpException;

import ru.pelvelor.eldo.domain.exceptions.NetworkException;
import ru.pelvelor.eldo.domain.exceptions.ServiceException;
import ru.pelvelor.eldo.domain.exceptions.auth.TokenExpiredException;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import app.api.error.model.DetailedMessageResponse;
import app.api.error.model.ErrorResponse;
import app.api.error.model.FapiErrorResponse;
import app.api.error.model.HeaderErrorResponse;
import app.mapping.ModelMappingKt;
import app.model.error.DetailedMessage;
import app.model.error.HeaderError;

/**
 * Turns a call result into a resume of the continuation. A successful body completes the deferred, and
 * every failure completes it exceptionally.
 */
public final class ApiCallback implements Callback {
    /**
     * Supplies the Gson instance used to read error bodies.
     */
    public final CallbackAdapterFactory.ApiCallAdapter config;
    /**
     * Completed once per call, either with the body or with an exception.
     */
    public final CompletableDeferred continuation;

    public ApiCallback(CallbackAdapterFactory.ApiCallAdapter adapter, CompletableDeferred continuation) {
        this.config = adapter;
        this.continuation = continuation;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // An expired token is passed through unwrapped; every other failure is wrapped in
        // NetworkException.
        if (t instanceof TokenExpiredException) {
            this.continuation.completeExceptionally(t);
        } else {
            this.continuation.completeExceptionally(new NetworkException(t));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            CompletableDeferred continuation = this.continuation;
            Object body = response.body();
            // A successful response with a null body, such as an empty 204, throws here instead of
            // completing the deferred.
            Intrinsics.checkNotNull(body);
            continuation.complete(body);
            return;
        }
        Gson gson = this.config.gson;
        ResponseBody errorBody = response.errorBody();
        FapiErrorResponse fapiErrorResponse;
        try {
            fapiErrorResponse = gson.fromJson(errorBody != null ? errorBody.charStream() : null, FapiErrorResponse.class);
        } catch (JsonParseException e) {
            // An error body that is not JSON of this shape counts as no error object.
            fapiErrorResponse = null;
        }
        // Gson yields null for an empty body, which falls through to the generic error below.
        if (fapiErrorResponse != null) {
            ErrorResponse errorResponse = fapiErrorResponse.getHeader();
            if (errorResponse != null) {
                int httpCode = response.code();
                int code = errorResponse.getCode();
                String message = errorResponse.getMessage();
                String lowerMessage;
                if (message != null) {
                    Locale locale = Locale.getDefault();
                    // Lowercasing with the default locale is only for the check below; message
                    // keeps its original case, so "Error" is dropped while "Error occurred" is
                    // kept.
                    lowerMessage = message.toLowerCase(locale);
                } else {
                    lowerMessage = null;
                }
                // A message that is just "error" is dropped
                if (Intrinsics.areEqual(lowerMessage, "error")) {
                    message = null;
                }
                String error = errorResponse.getError();
                String traceId = errorResponse.getTraceId();
                // The detail and header-error lists stay null when the response omits them, rather
                // than becoming empty.
                Iterable detailResponses = errorResponse.getDetailedMessages();
                ArrayList<DetailedMessage> details = null;
                if (detailResponses != null) {
                    // Presizes to the source size when it is a Collection, else to 10.
                    details = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(detailResponses, 10));
                    for (DetailedMessageResponse item : (Iterable<DetailedMessageResponse>) detailResponses) {
                        details.add(ModelMappingKt.toDetailedMessage(item));
                    }
                }
                Iterable headerErrorResponses = errorResponse.getHeaderErrors();
                ArrayList<HeaderError> headerErrors = null;
                if (headerErrorResponses != null) {
                    headerErrors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(headerErrorResponses, 10));
                    for (HeaderErrorResponse item : (Iterable<HeaderErrorResponse>) headerErrorResponses) {
                        headerErrors.add(ModelMappingKt.toHeaderError(item));
                    }
                }
                ServiceException exception;
                // A status below 500 maps to InternalError and 500 or above to ServerError, so 404
                // gives InternalError and 503 gives ServerError.
                if (httpCode < 500) {
                    exception = new ServiceException.InternalError(httpCode, code, message, error, traceId, details, headerErrors);
                } else {
                    exception = new ServiceException.ServerError(httpCode, code, message, error, traceId, details, headerErrors);
                }
                this.continuation.completeExceptionally(exception);
                return;
            }
        }
        // Reached when the error body is not JSON of the expected shape, parses to null or has no
        // header; the response is kept inside an HttpException.
        this.continuation.completeExceptionally(new NetworkException(new HttpException(response)));
    }
}
