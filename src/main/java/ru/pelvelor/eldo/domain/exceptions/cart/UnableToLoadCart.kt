/*
 * A data class whose message ends with the flag, for example "internal error - false".
 */
package ru.pelvelor.eldo.domain.exceptions.cart

import ru.pelvelor.eldo.domain.exceptions.CommonAppException

data class UnableToLoadCart(
    val internalError: Boolean
) : CommonAppException("Unable to load cart, internal error - $internalError")
