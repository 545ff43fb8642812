/*
 * Stores each value received through a in firstValue, then gives owner.m a Pair of firstValue and
 * secondValue.
 */
package app.rx.pairing

import d1.q.w
import d1.q.z
import kotlin.jvm.internal.Ref

class FirstPairEmitter<T>(
    val owner: w<Pair<Any?, Any?>>,
    val firstValue: Ref.ObjectRef<Any?>,
    val secondValue: Ref.ObjectRef<Any?>
) : z<T> {
    override fun a(t: T) {
        firstValue.element = t
        owner.m(Pair(firstValue.element, secondValue.element))
    }
}
