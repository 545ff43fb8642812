/*
 * Three-argument view-type check over item, list and position that cannot be run directly and
 * throws on every call.
 */
package ru.pelvelor.eldo.presentation.products

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

class ProductValueLayoutContainerIsForViewType2 : Lambda<Any?>(3), Function3<Any?, List<*>, Int, Any?> {

    /**
     * throwUndefinedForReified always throws, because a reified check works only when inlined.
     */
    override fun invoke(item: Any?, items: List<*>, position: Int): Any? {
        // reified template: calling it directly is not supported
        Intrinsics.throwUndefinedForReified()
        // This throw is never reached and only satisfies the Any? return.
        throw NullPointerException()
    }
}
