package ru.pelvelor.eldo.domain.exceptions.auth

import java.io.IOException

/**
 * Emitted when the token has expired
 */
object TokenExpiredException : 
    IOException("Token was expired")
