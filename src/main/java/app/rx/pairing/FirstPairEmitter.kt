package app.rx.pairing

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MediatorLiveData as w
import androidx.lifecycle.Observer
import androidx.lifecycle.Observer as z
import kotlin.jvm.internal.Ref

class FirstPairEmitter<T>(
    val owner: w<Pair<Any?, Any?>>,
    val firstValue: Ref.ObjectRef<Any?>,
    val secondValue: Ref.ObjectRef<Any?>
) : z<T> {
    /**
     * Each value replaces the first slot and goes to owner paired with the latest second value.
     */
    override fun onChanged(t: T) {
        firstValue.element = t
        owner.postValue(Pair(firstValue.element, secondValue.element))
    }
}
