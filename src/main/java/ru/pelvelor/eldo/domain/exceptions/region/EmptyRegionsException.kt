/*
 * Singleton exception with the fixed message "Empty regions", reused on every throw.
 */
package ru.pelvelor.eldo.domain.exceptions.region

import ru.pelvelor.eldo.domain.exceptions.CommonAppException

object EmptyRegionsException : CommonAppException(message = "Empty regions")
