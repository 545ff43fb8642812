/*
 * Extends Throwable rather than Exception, so catch (e: Exception) does not catch it; it holds the
 * compared flag.
 */
package ru.pelvelor.eldo.domain.exceptions.compare

class CompareStateChangeException(
    val isCompared: Boolean
) : Throwable()
