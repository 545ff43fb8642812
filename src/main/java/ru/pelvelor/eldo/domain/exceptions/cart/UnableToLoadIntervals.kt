/*
 * The same pattern as cart loading: the message embeds the flag, and equality depends on it alone.
 */
package ru.pelvelor.eldo.domain.exceptions.cart

import ru.pelvelor.eldo.domain.exceptions.CommonAppException

data class UnableToLoadIntervals(
    val internalError: Boolean
) : CommonAppException("Unable to load intervals, internal error - $internalError")
