/*
 * Models errors reported by the server as a sealed pair of data classes, InternalError and
 * ServerError, that carry the same fields: HTTP code, error code, message, error name, trace id,
 * detailed messages and header errors. The base turns code, error and mes into the throwable
 * message as "[code/error] mes", so code 500, error "X" and mes "fail" give "[500/X] fail", and a
 * null part prints as "null". The message is built in the constructor, so copy() with new values
 * also yields a new message.
 */
package ru.pelvelor.eldo.domain.exceptions

import app.model.error.DetailedMessage
import app.model.error.HeaderError

/**
 * Ошибки, которые возвращает сервер
 */
sealed class ServiceException(
    open val httpCode: Int,
    code: Int,
    open val mes: String?,
    error: String?,
    traceId: String?,
    open val detailedMessages: List<DetailedMessage>?,
    open val headerErrors: List<HeaderError>?
) :
    CommonAppException("[${code}/$error] $mes") {

    /**
     * Has the same fields as ServerError, so only the class tells the two apart in a when.
     */
    data class InternalError(
        override val httpCode: Int,
        val code: Int,
        override val mes: String?,
        val error: String?,
        val traceId: String?,
        override val detailedMessages: List<DetailedMessage>?,
        override val headerErrors: List<HeaderError>?
    ) :
        ServiceException(
            httpCode,
            code,
            mes,
            error,
            traceId,
            detailedMessages,
            headerErrors
        )

    data class ServerError(
        override val httpCode: Int,
        val code: Int,
        override val mes: String?,
        val error: String?,
        val traceId: String?,
        override val detailedMessages: List<DetailedMessage>?,
        override val headerErrors: List<HeaderError>?
    ) :
        ServiceException(
            httpCode,
            code,
            mes,
            error,
            traceId,
            detailedMessages,
            headerErrors
        )
}
