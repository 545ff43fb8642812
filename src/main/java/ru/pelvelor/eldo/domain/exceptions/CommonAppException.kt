/*
 * Base throwable for application errors, exposing message and cause as properties.
 */
package ru.pelvelor.eldo.domain.exceptions

/**
 * Common exception in the application
 */
open class CommonAppException(
    override val message: String?,
    override val cause: Throwable?
) : Throwable(message, cause) {

    /**
     * Uses a new Exception with the same message as the cause, so cause is never null here.
     */
    constructor(message: String?) : 
        this(message, Exception(message))
}
