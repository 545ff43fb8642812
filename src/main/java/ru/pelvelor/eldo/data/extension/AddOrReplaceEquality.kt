/*
 * Two-argument function object returning whether its arguments are equal by ==.
 */
package ru.pelvelor.eldo.data.extension

internal class AddOrReplaceEquality : (Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any) = p1 == p2
}
