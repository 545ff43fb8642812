package app.mobile.shop.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Passes on every value the source holds to the observers of the returned LiveData. */
fun <T> LiveData<T>.asSendChannel(): LiveData<T> =
    MediatorLiveData<T>().also { channel -> channel.addSource(this) { channel.value = it } }
