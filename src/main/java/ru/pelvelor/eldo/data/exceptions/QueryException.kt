/*
 * Exception carrying an optional numeric code and message; toString prints both, even when null.
 */
package ru.pelvelor.eldo.data.exceptions

import ru.pelvelor.eldo.domain.exceptions.CommonAppException

data class QueryException(val code: Int?, override val message: String?) : CommonAppException(message) {
    override fun toString(): String {
        return "QueryException(code=$code, message=$message)"
    }
}
