package ru.pelvelor.eldo.domain.exceptions.cart

import ru.pelvelor.eldo.domain.exceptions.CommonAppException

/**
 * A shared instance with a constant message, so every throw reuses the same object.
 */
object PaymentStatusUnavailable : CommonAppException("Payment Status is unavailable")
