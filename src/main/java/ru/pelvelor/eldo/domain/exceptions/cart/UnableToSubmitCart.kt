/*
 * A data class that keeps the underlying throwable as a property and also passes it, with a fixed
 * text, to CommonAppException.
 */
package ru.pelvelor.eldo.domain.exceptions.cart

import ru.pelvelor.eldo.domain.exceptions.CommonAppException

data class UnableToSubmitCart(
    val originThrowable: Throwable
) : CommonAppException(
    "Cart has not been submitted",
    originThrowable
)
