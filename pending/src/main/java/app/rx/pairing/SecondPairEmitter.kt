/*
 * Stores each value received through a in firstValue, then gives owner.m a Pair with that value
 * placed second.
 */
package app.rx.pairing

import d1.q.w
import d1.q.z
import kotlin.jvm.internal.Ref

class SecondPairEmitter<T>(
    val owner: w<Pair<Any?, Any?>>,
    val firstValue: Ref.ObjectRef<Any?>,
    val secondValue: Ref.ObjectRef<Any?>
) : z<T> {
    override fun a(t: T) {
        firstValue.element = t
        owner.m(Pair(secondValue.element, firstValue.element))
    }
}
