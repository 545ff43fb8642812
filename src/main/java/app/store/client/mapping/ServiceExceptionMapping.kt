package app.store.client.mapping

import ru.pelvelor.eldo.domain.exceptions.ServiceException

/**
 * True for errors the server reported as internal (HTTP status below 500), false for server errors.
 */
val ServiceException.isInternal: Boolean
    get() = this is ServiceException.InternalError
