/*
 * Error holding a status value that is shown in its message text.
 */
package ru.pelvelor.eldo.domain.exceptions.auth

import ru.pelvelor.eldo.domain.exceptions.CommonAppException

data class IncorrectAuthStatus(val status: Int) :
    CommonAppException("Incorrect auth status: $status")
