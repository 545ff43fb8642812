/*
 * Error holding an integer status, which is written into its message.
 */
package ru.pelvelor.eldo.domain.exceptions.auth

import ru.pelvelor.eldo.domain.exceptions.CommonAppException

data class EmptyCookieException(val status: Int) :
    CommonAppException("Empty cookie with status: $status")
