/*
 * A single shared CodeException instance, constructed with code 400.
 */
package ru.pelvelor.eldo.domain.exceptions.favorites

import ru.pelvelor.eldo.domain.exceptions.common.CodeException

object AlreadyExistsException : CodeException(400)
