/*
 * Carries the numeric limit alongside a caller-supplied description, which is given to
 * CommonAppException.
 */
package ru.pelvelor.eldo.domain.exceptions.compare

import ru.pelvelor.eldo.domain.exceptions.CommonAppException

class CompareProductLimitExceededException(
    val limit: Int,
    description: String
) : CommonAppException(description)
