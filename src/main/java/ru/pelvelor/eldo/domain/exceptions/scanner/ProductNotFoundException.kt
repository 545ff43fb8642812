/*
 * One shared CodeException object, constructed with code 400.
 */
package ru.pelvelor.eldo.domain.exceptions.scanner

import ru.pelvelor.eldo.domain.exceptions.common.CodeException

object ProductNotFoundException: CodeException(400)
