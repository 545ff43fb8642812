/*
 * Backs DataSink with one private SingleLiveEvent: push posts each value to it, and getData
 * returns that same instance.
 */
package app.mvi.input

import androidx.lifecycle.ViewModel
import app.presentation.livedata.LiveEvent
import app.presentation.livedata.SingleLiveEvent

abstract class DataViewModel<TData> : ViewModel(), DataSink<TData> {

    private val liveData = SingleLiveEvent<TData>()

    override fun push(data: TData) {
        liveData.postValue(data)
    }

    override fun getData(): LiveEvent<TData> = liveData
}
