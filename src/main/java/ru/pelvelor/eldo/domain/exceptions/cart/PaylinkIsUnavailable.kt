package ru.pelvelor.eldo.domain.exceptions.cart

import ru.pelvelor.eldo.domain.exceptions.CommonAppException

/**
 * A singleton that passes its fixed text to CommonAppException and holds no other state.
 */
object PaylinkIsUnavailable : CommonAppException("Paylink is unavailable")
