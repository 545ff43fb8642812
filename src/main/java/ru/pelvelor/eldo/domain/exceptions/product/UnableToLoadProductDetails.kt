/*
 * Exception with a fixed message; data class equality depends only on isInternalError.
 */
package ru.pelvelor.eldo.domain.exceptions.product

import ru.pelvelor.eldo.domain.exceptions.CommonAppException

data class UnableToLoadProductDetails(
    val isInternalError: Boolean
) : CommonAppException("Unable to load product details")
