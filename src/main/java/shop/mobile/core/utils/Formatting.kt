package shop.mobile.core.utils

import ru.pelvelor.eldo.domain.exceptions.ServiceException

/** A person's name as it is sent: trimmed, first letter upper case. */
fun String.formatName(): String = trim().replaceFirstChar { it.uppercase() }

/** The server rejected the request field named code (e.g. "requestBody.street"). */
fun ServiceException.hasErrorCode(code: String): Boolean =
    detailedMessages.orEmpty().any { it.fieldName == code }
