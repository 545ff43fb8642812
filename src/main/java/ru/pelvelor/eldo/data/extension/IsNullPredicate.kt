/*
 * One-argument function object returning whether its argument equals null.
 */
package ru.pelvelor.eldo.data.extension

internal class IsNullPredicate : (Any) -> Any {
    override fun invoke(p1: Any) = p1 == null
}
