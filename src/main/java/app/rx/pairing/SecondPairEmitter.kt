package app.rx.pairing

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MediatorLiveData as w
import androidx.lifecycle.Observer
import androidx.lifecycle.Observer as z
import kotlin.jvm.internal.Ref

class SecondPairEmitter<T>(
    val owner: w<Pair<Any?, Any?>>,
    val firstValue: Ref.ObjectRef<Any?>,
    val secondValue: Ref.ObjectRef<Any?>
) : z<T> {
    /**
     * The incoming value is stored in firstValue but placed second in the pair, after secondValue.
     */
    override fun onChanged(t: T) {
        firstValue.element = t
        owner.postValue(Pair(secondValue.element, firstValue.element))
    }
}
