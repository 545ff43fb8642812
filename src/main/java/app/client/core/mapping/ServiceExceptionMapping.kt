package app.client.core.mapping

import ru.pelvelor.eldo.domain.exceptions.ServiceException

/** The error came from the app's own backend (InternalError), not from a server fault further on. */
val ServiceException.isInternal: Boolean
    get() = this is ServiceException.InternalError
