// The stand-in for the app's backend: a failed call, answered with the error envelope and this HTTP code.
package ru.pelvelor.eldo.stub;

import java.util.List;

final class ApiError extends RuntimeException {

    final int httpCode;
    /** Field-level messages for responseHeader.detailedMessages, as {fieldName, message} pairs. */
    final List<String[]> details;

    ApiError(int httpCode, String message) {
        this(httpCode, message, List.of());
    }

    ApiError(int httpCode, String message, List<String[]> details) {
        super(message);
        this.httpCode = httpCode;
        this.details = details;
    }
}
