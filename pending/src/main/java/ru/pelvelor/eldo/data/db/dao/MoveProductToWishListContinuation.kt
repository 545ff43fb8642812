// ContinuationImpl is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.pelvelor.eldo.data.db.dao

import app.cache.dao.FavoritesDao
import app.mapping.moveProductToWishList
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Carries the state of a suspended moveProductToWishList call: five object slots and four Long
 * slots hold the values the function needs after each suspension point.
 */
class MoveProductToWishListContinuation(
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
    @JvmField
    var temp5: Any? = null
    /**
     * The four Long slots stay primitive so that saved numbers are not boxed between suspensions.
     */
    @JvmField
    var stateLong1: Long = 0L
    @JvmField
    var stateLong2: Long = 0L
    @JvmField
    var stateLong3: Long = 0L
    @JvmField
    var stateLong4: Long = 0L

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // flags the resumption so the callee continues from the saved state
        label = label or Integer.MIN_VALUE
        // The seven parameters besides the continuation get null or zero here, and the state saved
        // in the fields above travels with this object.
        return moveProductToWishList(null, 0L, 0L, null, null, 0L, 0L, this)
    }
}
