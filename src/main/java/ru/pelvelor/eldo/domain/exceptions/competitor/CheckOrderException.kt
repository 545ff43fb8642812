/*
 * A thin class that passes a description from the caller to CommonAppException and adds no state.
 */
package ru.pelvelor.eldo.domain.exceptions.competitor

import ru.pelvelor.eldo.domain.exceptions.CommonAppException

class CheckOrderException(
    description: String
) : CommonAppException(description)
