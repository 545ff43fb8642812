package ru.pelvelor.eldo.domain.exceptions.auth

import ru.pelvelor.eldo.domain.exceptions.CommonAppException

/**
 * Thrown for a non-private user
 */
class NonPrivateUserException(description: String) : 
    CommonAppException(description)
