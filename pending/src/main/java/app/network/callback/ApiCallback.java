package app.network.callback;

import i1.s.b.Intrinsics;

import j1.a.r;

import java.util.ArrayList;
import java.util.Locale;

import l1.ResponseBody;

import o1.Call;
import o1.Callback;
import o1.Response;

import retrofit2.HttpException;

import ru.pelvelor.eldo.domain.exceptions.NetworkException;
import ru.pelvelor.eldo.domain.exceptions.ServiceException;
import ru.pelvelor.eldo.domain.exceptions.auth.TokenExpiredException;

import v0.g.d.n.t.h;
import v0.g.e.Gson;
import v0.g.e.b0.JsonReader;

import app.api.error.model.DetailedMessageResponse;
import app.api.error.model.ErrorResponse;
import app.api.error.model.FapiErrorResponse;
import app.api.error.model.HeaderErrorResponse;
import app.mapping.ModelMappingKt;
import app.model.error.DetailedMessage;
import app.model.error.HeaderError;

/**
 * Turns a call result into a resume of the continuation. A successful body goes to F, and every
 * failure goes to E as an exception.
 */
public final class ApiCallback implements Callback {
    public final ApiCallAdapterFactory.ApiCallAdapter config;
    public final r continuation;

    public ApiCallback(ApiCallAdapterFactory.ApiCallAdapter adapter, r continuation) {
        this.config = adapter;
        this.continuation = continuation;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.e(call, "call");
        Intrinsics.e(t, "t");
        // An expired token is passed on unwrapped so callers can tell it apart. Every other
        // failure is wrapped in NetworkException.
        if (t instanceof TokenExpiredException) {
            this.continuation.E(t);
        } else {
            this.continuation.E(new NetworkException(t));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.e(call, "call");
        Intrinsics.e(response, "response");
        if (response.isSuccessful()) {
            r continuation = this.continuation;
            Object body = response.body;
            Intrinsics.c(body);
            continuation.F(body);
            return;
        }
        Gson gson = this.config.gson;
        ResponseBody errorBody = response.errorBody;
        JsonReader reader = gson.h(errorBody != null ? errorBody.b() : null);
        Object parsed = gson.d(reader, FapiErrorResponse.class);
        Gson.a(parsed, reader);
        FapiErrorResponse fapiErrorResponse = (FapiErrorResponse) h.Z(FapiErrorResponse.class).cast(parsed);
        // A ServiceException is built only when the error body parses and holds an error object.
        // Everything else ends up as a NetworkException around HttpException.
        if (fapiErrorResponse != null) {
            ErrorResponse errorResponse = fapiErrorResponse.getError();
            if (errorResponse != null) {
                int httpCode = response.rawResponse.code;
                int code = errorResponse.getCode();
                String message = errorResponse.getMessage();
                String lowerMessage;
                if (message != null) {
                    // Lower-casing makes the check below case-insensitive, so "Error" and "ERROR"
                    // are dropped as well.
                    Locale locale = Locale.getDefault();
                    lowerMessage = message.toLowerCase(locale);
                } else {
                    lowerMessage = null;
                }
                // A message that is just "error" is dropped
                if (Intrinsics.areEqual(lowerMessage, "error")) {
                    message = null;
                }
                String description = errorResponse.getDescription();
                String title = errorResponse.getTitle();
                Iterable detailResponses = errorResponse.getDetails();
                ArrayList<DetailedMessage> details = null;
                if (detailResponses != null) {
                    details = new ArrayList<>(g1.c.c0.a.D(detailResponses, 10));
                    for (DetailedMessageResponse item : (Iterable<DetailedMessageResponse>) detailResponses) {
                        details.add(ModelMappingKt.toDetailedMessage(item));
                    }
                }
                Iterable headerErrorResponses = errorResponse.getHeaderErrors();
                ArrayList<HeaderError> headerErrors = null;
                if (headerErrorResponses != null) {
                    headerErrors = new ArrayList<>(g1.c.c0.a.D(headerErrorResponses, 10));
                    for (HeaderErrorResponse item : (Iterable<HeaderErrorResponse>) headerErrorResponses) {
                        headerErrors.add(ModelMappingKt.toHeaderError(item));
                    }
                }
                ServiceException exception;
                // Any non-success status below 500 gives InternalError, and 500 or above gives
                // ServerError. For example, 404 gives InternalError and 503 gives ServerError.
                if (httpCode < 500) {
                    exception = new ServiceException.InternalError(httpCode, code, message, description, title, details, headerErrors);
                } else {
                    exception = new ServiceException.ServerError(httpCode, code, message, description, title, details, headerErrors);
                }
                this.continuation.E(exception);
                return;
            }
        }
        this.continuation.E(new NetworkException(new HttpException(response)));
    }
}
