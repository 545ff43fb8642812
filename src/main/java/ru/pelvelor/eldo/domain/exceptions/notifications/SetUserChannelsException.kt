/*
 * Exception type that just forwards its description to CommonAppException.
 */
package ru.pelvelor.eldo.domain.exceptions.notifications

import ru.pelvelor.eldo.domain.exceptions.CommonAppException

class SetUserChannelsException(description: String): CommonAppException(description)
