// ContinuationImpl is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.pelvelor.eldo.data.db.dao

import app.cache.dao.FavoritesDao
import app.mapping.addProductToWishList
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the suspended state of addProductToWishList for dao. The temp fields hold its locals
 * across suspension points.
 */
class AddProductToWishListContinuation(
    @JvmField val dao: FavoritesDao,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0
    @JvmField
    var temp1: Any? = null
    @JvmField
    var temp2: Any? = null
    @JvmField
    var temp3: Any? = null
    @JvmField
    var temp4: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored first so that the callee can read the value or exception of the step that just
        // finished.
        this.result = result
        // flags the resumption so the callee continues from the saved state
        label = label or Integer.MIN_VALUE
        return addProductToWishList(null, null, this)
    }
}
