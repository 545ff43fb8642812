/*
 * Exception carrying a caller-supplied description, passed straight to CommonAppException.
 */
package ru.pelvelor.eldo.domain.exceptions.favorites

import ru.pelvelor.eldo.domain.exceptions.CommonAppException

class DatabaseClearedAfterBackErrorException(description: String): CommonAppException(description)
