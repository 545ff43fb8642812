/*
 * A data class whose message includes the flag, for example "pickupOnly = true"; equality compares
 * only that flag.
 */
package ru.pelvelor.eldo.domain.exceptions.cart

import ru.pelvelor.eldo.domain.exceptions.CommonAppException

data class UnableChangeToDelivery(
    val pickupOnly: Boolean
) : CommonAppException("Unable change handover type to delivery: pickupOnly = $pickupOnly")
