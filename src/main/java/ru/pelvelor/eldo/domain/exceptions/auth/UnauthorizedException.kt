package ru.pelvelor.eldo.domain.exceptions.auth

import ru.pelvelor.eldo.domain.exceptions.common.CodeException

/**
 * 401 response from server
 */
object UnauthorizedException : CodeException(401)
