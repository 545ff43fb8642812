/*
 * Singleton exception whose message is always "Stores not found".
 */
package ru.pelvelor.eldo.domain.exceptions.stores

import ru.pelvelor.eldo.domain.exceptions.CommonAppException

object StoresNotFoundException : CommonAppException(message = "Stores not found")
