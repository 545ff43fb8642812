/*
 * An abstract base that stores an integer code and passes no message to Exception.
 */
package ru.pelvelor.eldo.domain.exceptions.common

abstract class CodeException(val code: Int) : Exception()
