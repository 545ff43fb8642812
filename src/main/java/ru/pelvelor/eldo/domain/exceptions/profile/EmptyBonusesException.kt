/*
 * Exception whose message is optional and stays null when omitted.
 */
package ru.pelvelor.eldo.domain.exceptions.profile

import ru.pelvelor.eldo.domain.exceptions.CommonAppException

class EmptyBonusesException(
    message: String? = null
) : CommonAppException(message)
