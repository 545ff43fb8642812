/*
 * Two-outcome result marker with only ERROR and SUCCESS.
 */
package ru.pelvelor.eldo.domain.model.common

enum class Status {
    ERROR,
    SUCCESS
}
