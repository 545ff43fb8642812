/*
 * A single shared CodeException instance, constructed with code 422.
 */
package ru.pelvelor.eldo.domain.exceptions.favorites

import ru.pelvelor.eldo.domain.exceptions.common.CodeException

object EmptyNameException : CodeException(422)
