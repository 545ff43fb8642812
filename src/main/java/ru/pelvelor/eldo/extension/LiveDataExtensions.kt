/*
 * Coroutine helpers that push values into LiveData: one posts a value after a suspending delay,
 * and the rest switch to the main dispatcher and set one or more values in turn.
 */
package ru.pelvelor.eldo.extension

import androidx.lifecycle.MutableLiveData
import app.presentation.livedata.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T: Any?> MutableLiveData<T>.postDelayed(value: T, delay: Long) {
    // Suspends without blocking a thread; postValue then hands the value to the main thread from
    // any dispatcher.
    kotlinx.coroutines.delay(delay)
    postValue(value)
}

// Values are set on the main thread, as LiveData requires.
suspend fun <T> CoroutineScope.setValueSync(target: SingleLiveEvent<T>, value: T) {
    withContext(Dispatchers.Main) {
        target.setValue(value)
    }
}

suspend fun <T> CoroutineScope.setValues(target: SingleLiveEvent<T>, values: Array<T>) {
    withContext(Dispatchers.Main) {
        // Each value gets its own setValue call, whereas rapid postValue calls would keep only the
        // last; an empty array sets nothing.
        for (value in values) {
            target.setValue(value)
        }
    }
}

suspend fun <T> CoroutineScope.setValues(target: MutableLiveData<T>, values: Array<T>) {
    withContext(Dispatchers.Main) {
        for (value in values) {
            target.setValue(value)
        }
    }
}
