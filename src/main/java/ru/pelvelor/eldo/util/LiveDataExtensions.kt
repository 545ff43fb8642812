package ru.pelvelor.eldo.util

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import app.rx.pairing.ObservableLiveData
import app.mapping.nonNull as nonNullValues
import app.mapping.toBundle as handleToBundle

/** Passes on only the non-null values of this LiveData (app.mapping's nonNull). */
fun <T> LiveData<T>.nonNull(): ObservableLiveData<T> = nonNullValues()

/** Observes this LiveData with [onChanged] for as long as [owner] lives. */
inline fun <T> LiveData<T>.observe(owner: LifecycleOwner, crossinline onChanged: (T) -> Unit): Observer<T> {
    val observer = Observer<T> { onChanged(it) }
    observe(owner, observer)
    return observer
}

/** The handle's values as a Bundle (app.mapping's toBundle). */
fun SavedStateHandle.toBundle(): Bundle = handleToBundle()
