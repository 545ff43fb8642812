package app.mapping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The latest values of [first] and [second] as a pair, emitted on every change of either once
 * both have a value.
 */
fun <A, B> combineLatest(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A, B>> {
    val result = MediatorLiveData<Pair<A, B>>()
    var firstValue: A? = null
    var secondValue: B? = null
    var hasFirst = false
    var hasSecond = false
    result.addSource(first) {
        firstValue = it
        hasFirst = true
        @Suppress("UNCHECKED_CAST")
        if (hasSecond) result.value = Pair(it, secondValue as B)
    }
    result.addSource(second) {
        secondValue = it
        hasSecond = true
        @Suppress("UNCHECKED_CAST")
        if (hasFirst) result.value = Pair(firstValue as A, it)
    }
    return result
}
