package app.rx.pairing

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

class SecondPairEmitter<T>(
    val owner: MediatorLiveData<Pair<Any?, Any?>>,
    val firstValue: Ref.ObjectRef<Any?>,
    val secondValue: Ref.ObjectRef<Any?>
) : Observer<T> {
    /**
     * The incoming value is stored in firstValue but placed second in the pair, after secondValue.
     */
    override fun onChanged(t: T) {
        firstValue.element = t
        owner.postValue(Pair(secondValue.element, firstValue.element))
    }
}
