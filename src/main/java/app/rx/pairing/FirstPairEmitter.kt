package app.rx.pairing

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

class FirstPairEmitter<T>(
    val owner: MediatorLiveData<Pair<Any?, Any?>>,
    val firstValue: Ref.ObjectRef<Any?>,
    val secondValue: Ref.ObjectRef<Any?>
) : Observer<T> {
    /**
     * Each value replaces the first slot and goes to owner paired with the latest second value.
     */
    override fun onChanged(t: T) {
        firstValue.element = t
        owner.postValue(Pair(firstValue.element, secondValue.element))
    }
}
